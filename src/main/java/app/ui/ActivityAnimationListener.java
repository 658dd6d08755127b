/*
 * Ties a popup activity to an animation's lifecycle. Each of the three animation callbacks sends
 * its animation to one private switch. The only branch with an effect finishes the held activity
 * when ActivityUtils reports it is still active; the other two branches only read the argument.
 */
package app.ui;

import android.view.animation.Animation;

import com.milevo.payapp.menu.payment.membership.MembershipBarcodePopupActivity;

public class ActivityAnimationListener implements Animation.AnimationListener {
    public final MembershipBarcodePopupActivity activity;
    private Object handleEvent(int eventId, Object...args) {
        Animation animation;
        // The branch is picked by the event id modulo a divisor built at run time from
        // MersenneRandom.nextInt(), so a fixed id reaches a case only when that remainder matches.
        // Any other remainder falls to default and returns null.
        switch(eventId%(0x586c8949^MersenneRandom.nextInt())) {
            case 7770:
                animation = (Animation)args[0];
                // closes the popup once the closing animation has finished
                if (ActivityUtils.isActive(this.activity)) {
                    this.activity.finish();
                }
                break;
            case 7775:
                animation = (Animation)args[0];
                break;
            case 7781:
                animation = (Animation)args[0];
                break;
            default:
        }
        return null;
    }
    @Override
    public void onAnimationEnd(Animation animation) {
        handleEvent(978170, animation);
    }
    @Override
    public void onAnimationRepeat(Animation animation) {
        handleEvent(226115, animation);
    }
    @Override
    public void onAnimationStart(Animation animation) {
        handleEvent(201861, animation);
    }
    public ActivityAnimationListener(MembershipBarcodePopupActivity membershipBarcodePopupActivity) {
        super();
        this.activity = membershipBarcodePopupActivity;
    }
    /**
     * Gives callers that hold only an event id and arguments access to the same switch, with no
     * extra checks.
     */
    public Object dispatch(int eventId, Object...args) {
        return handleEvent(eventId, args);
    }
}
