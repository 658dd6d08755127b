/*
 * Click listener that flips the offline-pay choice on a MembershipSelfRegisterActivity. Each click
 * reads the current flag and writes the opposite value through the activity's static setter. The
 * toggle happens only when event 1099572's remainder reaches case 7872.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.membership.register.self.MembershipSelfRegisterActivity;

public class MembershipToggleClickListener implements View.OnClickListener {
    public final MembershipSelfRegisterActivity activity;

    public MembershipToggleClickListener(MembershipSelfRegisterActivity membershipSelfRegisterActivity) {
        this.activity = membershipSelfRegisterActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        dispatchEvent(1099572, view);
    }

    private Object dispatchEvent(int event, Object... params) {
        switch (event % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) params[0];
                // The flag is read from the activity itself, so two quick clicks alternate: true
                // becomes false, then true again.
                if (this.activity.offlinePayChecked) {
                    // Goes through the static setter instead of assigning the field, so whatever
                    // else that setter updates stays consistent.
                    MembershipSelfRegisterActivity.setOfflinePayChecked(this.activity, false);
                    return null;
                }
                MembershipSelfRegisterActivity.setOfflinePayChecked(this.activity, true);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int event, Object... params) {
        return dispatchEvent(event, params);
    }
}
