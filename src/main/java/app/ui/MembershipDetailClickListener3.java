/*
 * Stops the membership detail screen's loading on click: onClick routes the view through
 * handleClick under a fixed opcode, and a matching remainder calls stopLoading on the activity.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.membership.detail.MembershipDetailActivity;

public class MembershipDetailClickListener3 implements View.OnClickListener {
    public final MembershipDetailActivity activity;

    public MembershipDetailClickListener3(MembershipDetailActivity activity) {
        this.activity = activity;
    }

    private Object handleClick(int opcode, Object... args) {
        // The remainder is taken against 0x586c8949 XOR MersenneRandom.nextInt(); other remainders
        // do nothing.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                this.activity.stopLoading();
                break;
            }
        }
        return null;
    }

    @Override
    public void onClick(View view) { handleClick(529462, view); }

    public Object dispatch(int opcode, Object... args) { return handleClick(opcode, args); }
}
