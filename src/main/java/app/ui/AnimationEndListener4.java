/*
 * Animator listener that can make a stored view fully transparent, but only while ActivityUtils
 * reports the owning activity as active. Each of the four Animator callbacks passes the animator
 * to one private handler along with its own op code. The handler reduces that code and uses the
 * remainder to pick a case. Two cases set the view's alpha to zero; the other two only read the
 * animator. The handler always returns null.
 */
package app.ui;

import android.animation.Animator;
import android.view.View;

import com.milevo.payapp.menu.payment.offline.OfflinePaymentCompleteRenewalActivity;

public class AnimationEndListener4 implements Animator.AnimatorListener {
    public final OfflinePaymentCompleteRenewalActivity activity;
    public final View animatedView;

    public AnimationEndListener4(OfflinePaymentCompleteRenewalActivity activity, View view) {
        this.activity = activity;
        this.animatedView = view;
    }

    private Object handleAnimation(int op, Object... args) {
        // The divisor is MersenneRandom.nextInt() XORed with a fixed mask, so that value decides
        // which case an op code reaches. A remainder with no matching case does nothing and
        // returns null.
        switch (op % (MersenneRandom.nextInt() ^ 0x586C8949)) {
            case 7763: {
                Animator animator = (Animator) args[0];
                // The view is changed only while the activity is active. If the activity is no
                // longer active, the callback has no effect.
                if (ActivityUtils.isActive(this.activity)) {
                    this.animatedView.setAlpha(0.0F);
                }
                break;
            }
            case 7767: {
                Animator animator = (Animator) args[0];
                if (ActivityUtils.isActive(this.activity)) {
                    this.animatedView.setAlpha(0.0F);
                }
                break;
            }
            case 7774: {
                Animator animator = (Animator) args[0];
                break;
            }
            case 7778: {
                Animator animator = (Animator) args[0];
                break;
            }
        }
        return null;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        handleAnimation(747693, animator);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        handleAnimation(335277, animator);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        handleAnimation(844744, animator);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        handleAnimation(662798, animator);
    }

    /**
     * Passes any op code and arguments straight to the handler. The result is always null, because
     * every path in the handler returns null.
     */
    public Object dispatch(int op, Object... args) {
        return handleAnimation(op, args);
    }
}
