/*
 * Forwards clicks with a fixed opcode to a dispatcher whose matching case calls onBackPressed on
 * the held activity; every path returns null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.membership.point.MembershipPointActivity;

public class MembershipPointBackClickListener implements View.OnClickListener {
    public final MembershipPointActivity activity;

    public MembershipPointBackClickListener(MembershipPointActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        handleClick(505202, view);
    }

    private Object handleClick(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ DispatchKey.value())) {
            case 7872:
                {
                    View view = (View) args[0];
                    // Back handling is left entirely to the activity's own onBackPressed.
                    activity.onBackPressed();
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return handleClick(opcode, args);
    }
}
