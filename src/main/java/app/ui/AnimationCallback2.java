/*
 * Callback contract for animation start, progress and finish events, plus an opcode-driven
 * dispatch entry point.
 */
package app.ui;

public interface AnimationCallback2 {
    void onAnimationFinish();
    void onAnimationProgress(int progress);
    void onAnimationStart();

    Object dispatch(int op, Object... args);
}
