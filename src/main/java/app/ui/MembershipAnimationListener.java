/*
 * Animation listener for the membership main screen that forwards each of its three callbacks to
 * route, each under its own index. Only one case has an effect: it calls ClickBlocker.unblock,
 * which releases click blocking that was set elsewhere. The other two cases read the animation and
 * return.
 */
package app.ui;

import android.view.animation.Animation;

import com.milevo.payapp.menu.payment.membership.MembershipMainActivity;

public class MembershipAnimationListener implements Animation.AnimationListener {
    public final MembershipMainActivity activity;

    public MembershipAnimationListener(MembershipMainActivity activity) {
        this.activity = activity;
    }

    // Routes a call index to its handler.
    private Object route(int i, Object... os) {
        // Remainders with no case return null, and two of the listed cases also return without
        // acting, so only the unblock case changes anything.
        switch (i % (0x586c8949 ^ DispatchSeed.getValue())) {
            case 7770:
                {
                    Animation animation = (Animation) os[0];
                    // unblock takes no argument, so it releases the blocker whichever animation
                    // triggered this listener.
                    ClickBlocker.unblock();
                    break;
                }
            case 7775:
                {
                    Animation animation = (Animation) os[0];
                    break;
                }
            case 7781:
                {
                    Animation animation = (Animation) os[0];
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        route(311020, animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        route(1026695, animation);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        route(7781, animation);
    }

    public Object dispatch(int i, Object... os) {
        return route(i, os);
    }
}
