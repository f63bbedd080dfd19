// Stands in for the transition library's listener.
package transition;

public interface TransitionListener {
    void onTransitionEnd(TransitionHandler handler);
}
