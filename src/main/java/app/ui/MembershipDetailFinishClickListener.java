/*
 * Click handler that closes a MembershipDetailRenewalActivity. onClick passes a fixed command and
 * the clicked view to handleClick. When the command's remainder against a runtime-derived divisor
 * is 7872, the activity's finish is called. dispatch gives other callers the same entry point.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.membership.renewal.detail.MembershipDetailRenewalActivity;

public final class MembershipDetailFinishClickListener implements View.OnClickListener {
    public final MembershipDetailRenewalActivity activity;

    public MembershipDetailFinishClickListener(MembershipDetailRenewalActivity activity) {
        this.activity = activity;
    }

    // Command codes are reduced by a runtime key before being matched
    private Object handleClick(int command, Object... args) {
        switch (command % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                // Ends the screen; no other state in the activity is touched by this listener.
                activity.finish();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleClick(1160222, view);
    }

    /**
     * Unmatched commands fall to the default case and return null without side effects.
     */
    public Object dispatch(int command, Object... args) {
        return handleClick(command, args);
    }
}
