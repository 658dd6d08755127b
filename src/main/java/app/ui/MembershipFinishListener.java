/*
 * Closes a MembershipBaseActivity when `onFinished` fires, by sending a call id through the same
 * keyed-remainder dispatch used elsewhere.
 */
package app.ui;

import com.milevo.payapp.menu.payment.membership.MembershipBaseActivity;

public class MembershipFinishListener implements ResultListener14 {
    public final MembershipBaseActivity baseActivity;

    public MembershipFinishListener(MembershipBaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    @Override
    public void onFinished() {

        Object[] objArr = new Object[0];
        dispatch(376592, objArr);
    }

    // Routes a call id to its handler; ids are reduced by a runtime key.
    public Object dispatch(int i, Object... objArr) {

        // Only remainder 562 finishes the activity; any other remainder does nothing and returns
        // null.
        switch (i % (0x586c8949 ^ DispatchSeed.nextInt())) {
            case 562:
                this.baseActivity.finish();
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
