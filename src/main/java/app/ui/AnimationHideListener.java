/*
 * Animation listener that can make a view invisible, but only while its host activity is still
 * alive. Each of the three listener callbacks passes its animation and its own fixed code into one
 * private switch. The public dispatch method reaches the same switch with any code, so which case
 * a callback selects depends on the reduced code.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;

import com.milevo.payapp.menu.payment.offline.OfflinePaymentCompleteRenewalActivity;

public class AnimationHideListener implements Animation.AnimationListener {

    public final OfflinePaymentCompleteRenewalActivity activity;
    public final View view;
    public AnimationHideListener(OfflinePaymentCompleteRenewalActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }
    /**
     * Only case 7770 has an effect. The other two cases just cast their argument to Animation, and
     * every path returns null.
     */
    private Object onAnimationEvent(int tag, Object... p) {
        // action codes are reduced by a key-derived modulus before dispatch
        switch (tag % (0x586c8949 ^ DispatchKey.get())) {
            case 7770:
                Animation a = (Animation) p[0];
                if (ActivityUtils.isActivityAlive(activity)) {
                    // INVISIBLE keeps the view's layout space, so neighbouring views do not move.
                    // The alive check skips the change once the activity is gone.
                    view.setVisibility(View.INVISIBLE);
                }
                break;
            case 7775:
                Animation a2 = (Animation) p[0];
                break;
            case 7781:
                Animation a3 = (Animation) p[0];
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        onAnimationEvent(
                129070,
                animation
        );
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        onAnimationEvent(
                1063085,
                animation
        );
    }

    @Override
    public void onAnimationStart(Animation animation) {
        onAnimationEvent(
                189731,
                animation
        );
    }

    public Object dispatch(int tag, Object... p) {
        return onAnimationEvent(tag, p);
    }
}
