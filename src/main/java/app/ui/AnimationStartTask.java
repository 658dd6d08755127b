/*
 * Wraps a FrameAnimationDrawable so its onFrameReady call can be run later as a Runnable.
 */
package app.ui;

public final class AnimationStartTask implements Runnable {
    public final FrameAnimationDrawable drawable;

    public AnimationStartTask(FrameAnimationDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        this.drawable.onFrameReady();
    }
}
