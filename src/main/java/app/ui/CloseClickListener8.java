/*
 * Click listener that closes MembershipSelfRegisterActivity. onClick passes the view to dispatch,
 * whose matching case calls finish on the activity it holds.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.membership.register.self.MembershipSelfRegisterActivity;

public class CloseClickListener8 implements View.OnClickListener {
    public final MembershipSelfRegisterActivity activity;

    public CloseClickListener8(MembershipSelfRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        dispatch(0x1C932, view);
    }

    public Object dispatch(int id, Object... args) {
        Object result = null;

        // The case depends on the remainder by a divisor mixed with MersenneRandom.nextInt().
        // Other remainders do nothing. The clicked view is not used in either branch.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 0x1EC0:
                activity.finish();
                result = null;
                break;

            default:
                result = null;
                break;
        }

        return result;
    }
}
