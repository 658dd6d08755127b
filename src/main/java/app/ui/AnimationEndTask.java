/*
 * Wraps a FrameAnimationDrawable so its onFrameDone call can be scheduled as a Runnable.
 */
package app.ui;

public final class AnimationEndTask implements Runnable {
    public final FrameAnimationDrawable drawable;

    public AnimationEndTask(FrameAnimationDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        this.drawable.onFrameDone();
    }
}
