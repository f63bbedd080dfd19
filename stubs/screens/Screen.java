// Stands in for a fragment and its lazily made animation info.
package screens;

public final class Screen {
    public Object animationInfo;
    public Object ensureAnimationInfo() {
        if (animationInfo == null) animationInfo = new Object();
        return animationInfo;
    }
}
