/*
 * Holds the timing state of a two-phase scroll ramp and turns an animation timestamp into a
 * progress value; the auto-scroll branch in TaskDispatcher fills these fields and reads the curve
 * once per frame.
 */
package app.core.tasks;

public final class FlingInterpolator {
    public long startTime;
    public long lastTime;
    public float scale;
    public int duration;
    public float ratio;
    public int secondDuration;
    public long switchTime;
    public float velocity;
    public int maxDistance;

    // Before switchTime this ramps linearly up to 0.5; after it, it eases from (1 - ratio) to 1.
    public final float getInterpolation(long input) {
        long startTime = this.startTime;
        if (input < startTime) {
            return 0.0f;
        }
        long switchTime = this.switchTime;
        // A negative switchTime means the second phase has not begun; for example, with duration
        // 500, an input 250 ms after startTime gives 250 / 500 * 0.5 = 0.25.
        if (switchTime >= 0 && input >= switchTime) {
            float ratio = this.ratio;
            return AutoScroller.clamp(((float) (input - switchTime)) / this.secondDuration, 0.0f, 1.0f) * ratio + (1.0f - ratio);
        }
        return AutoScroller.clamp(((float) (input - startTime)) / this.duration, 0.0f, 1.0f) * 0.5f;
    }
}
