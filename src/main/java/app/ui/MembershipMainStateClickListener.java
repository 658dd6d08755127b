/*
 * A click listener. onClick passes a fixed code to handleClick, and that method's case 7872 sets
 * the activity's bottomSheetBehavior to state 3.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.membership.MembershipMainActivity;

public class MembershipMainStateClickListener implements View.OnClickListener {
    public final MembershipMainActivity activity;

    public MembershipMainStateClickListener(MembershipMainActivity membershipMainActivity) {
        this.activity = membershipMainActivity;
    }

    private Object handleClick(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Only remainder 7872 changes the bottom sheet. Any other remainder leaves it as it is
            // and returns null.
            case 7872:
                View view = (View) objArr[0];
                this.activity.bottomSheetBehavior.setState(3);
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        handleClick(650762, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }
}
