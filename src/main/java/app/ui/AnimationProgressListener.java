package app.ui;

/**
 * Listener for animation progress callbacks.
 */
public interface AnimationProgressListener {

    Object dispatch(int code, Object... args);

    void onAnimationProgress(int progress);
}
