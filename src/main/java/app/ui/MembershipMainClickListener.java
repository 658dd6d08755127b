/*
 * Click listener that passes each click through the keyed dispatch. Its only case sets the held
 * activity's bottom sheet to state 3, which is BottomSheetBehavior.STATE_EXPANDED, so a click
 * opens the sheet fully.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.membership.MembershipMainActivity;

public class MembershipMainClickListener
implements View.OnClickListener {
    public final MembershipMainActivity activity;

    public MembershipMainClickListener(MembershipMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.dispatch(1087442, view);
    }

    public Object perform(int n, Object... objectArray) {
        return this.dispatch(n, objectArray);
    }

    private Object dispatch(int n, Object... objectArray) {
        // Codes that do not land on case 7872 return null and leave the sheet unchanged.
        switch (n % (0x586c8949 ^ DispatchKey.value())) {
            case 7872: {
                this.activity.bottomSheetBehavior.setState(3);
                return null;
            }
            default:
                return null;
        }
    }
}
