/*
 * Forwards all four Animator callbacks into getValue, which picks its branch from the remainder of
 * each id against a divisor computed at run time. Of the listed remainders, only one does work. It
 * binds the callback into the front slot of NotiCarousel, reached through owner.owner.owner and
 * its rootView.
 */
package app.ui;

import android.animation.Animator;

public class FlipAnimatorListener implements Animator.AnimatorListener {

    public final BannerFlipper owner;
    public final ContentItem3 callback;

    public FlipAnimatorListener(BannerFlipper owner, ContentItem3 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        getValue(1111593, animator);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        getValue(565747, animator);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        getValue(311024, animator);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        getValue(771968, animator);
    }

    public Object invokeMethod(int p_id, Object... params) {
        return getValue(p_id, params);
    }

    private Object getValue(int p_id, Object... params) {
        // Remainders that are not listed, like the three empty cases, simply return null.
        switch (p_id % (0x586c8949 ^ PaytoCMSActivity.getByteCount())) {
            case 7763: break;
            case 7767:
                NotiCarousel.bindSlot(owner.owner.owner, owner.owner.owner.rootView, callback, NotiSlot.Front);
                break;
            case 7774: break;
            case 7778: break;
        }
        return null;
    }
}
