/*
 * A click listener. onClick passes a fixed code to handleClick, and that method's case 7872 closes
 * the registration-complete activity by calling finish.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.membership.register.self.MembershipSelfRegisterCompleteActivity;

public class MembershipSelfRegisterCompleteClickListener implements View.OnClickListener {
    public final MembershipSelfRegisterCompleteActivity activity;

    public MembershipSelfRegisterCompleteClickListener(MembershipSelfRegisterCompleteActivity membershipSelfRegisterCompleteActivity) {
        this.activity = membershipSelfRegisterCompleteActivity;
    }

    private Object handleClick(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // finish ends this activity, so the screen beneath it on the back stack comes to the
            // front. Every other remainder does nothing and returns null.
            case 7872:
                View view = (View) objArr[0];
                this.activity.finish();
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        handleClick(371772, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }
}
