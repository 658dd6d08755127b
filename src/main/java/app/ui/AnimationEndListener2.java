/*
 * Animation listener that, once an animation ends, hides two views of the offline payment
 * completion screen while the activity is still alive, then runs an optional follow-up action.
 * Each of the three callbacks passes its own operation code to one dispatcher. The dispatcher
 * picks a case from the remainder of that code divided by a value built from
 * MersenneRandom.nextInt(), so which case a callback reaches depends on that value. Only case 7770
 * does any work; the other two cases just read the animation argument.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;

import com.milevo.payapp.menu.payment.offline.OfflinePaymentCompleteRenewalActivity;

public class AnimationEndListener2 implements Animation.AnimationListener {
    public final OfflinePaymentCompleteRenewalActivity activity;
    public final View animatedView;
    public final Runnable endAction;
    public final View hiddenView;

    public AnimationEndListener2(OfflinePaymentCompleteRenewalActivity offlinePaymentCompleteRenewalActivity, View view, View view2, Runnable runnable) {
        this.activity = offlinePaymentCompleteRenewalActivity;
        this.animatedView = view;
        this.hiddenView = view2;
        this.endAction = runnable;
    }

    private Object handleAnimationEvent(int en, Object... in) {
        switch (en % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7770:
                {
                    Animation animation = (Animation) in[0];
                    // The views change only while ActivityUtils reports the activity alive, but
                    // the end action below runs either way.
                    if (ActivityUtils.isActivityAlive(this.activity)) {
                        // Alpha 0 makes animatedView transparent but keeps its place in the
                        // layout; visibility 4 is View.INVISIBLE, so hiddenView also keeps its
                        // space.
                        this.animatedView.setAlpha(0.0f);
                        this.hiddenView.setVisibility(4);
                    }
                    // The field is copied to a local and checked for null, so a missing end action
                    // is skipped.
                    Runnable endAction = this.endAction;
                    if (endAction != null) {
                        endAction.run();
                    }
                    break;
                }
            case 7775:
                {
                    Animation animation = (Animation) in[0];
                    break;
                }
            case 7781:
                {
                    Animation animation = (Animation) in[0];
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        handleAnimationEvent(711310, animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        handleAnimationEvent(1208645, animation);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        handleAnimationEvent(1123741, animation);
    }

    /**
     * Sends any operation code straight to the dispatcher; a remainder that matches no case
     * returns null.
     */
    public Object move(int en, Object... in) {
        return handleAnimationEvent(en, in);
    }
}
