/*
 * Handles a click in MembershipBarcodePopupActivity. Through dispatch, it opens a route with
 * ActivityRouter, passing fresh RequestParams3 and a MembershipBarcodePresenter2 that is bound to
 * the same activity.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.membership.MembershipBarcodePopupActivity;

public final class MembershipBarcodeClickListener2 implements View.OnClickListener {
    public final MembershipBarcodePopupActivity activity;

    public MembershipBarcodeClickListener2(MembershipBarcodePopupActivity activity) {
        this.activity = activity;
    }

    private Object dispatch(int i, Object... args) {
        // The selector is reduced modulo a DispatchKey-derived value to choose the case. Any other
        // remainder does nothing.
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 7872:
                {
                    View view = (View) args[0];
                    // The same activity instance serves as the router's launch context and as the
                    // presenter's host.
                    MembershipBarcodePopupActivity activity = this.activity;
                    ActivityRouter.open(activity, new RequestParams3(), new MembershipBarcodePresenter2(activity));
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatch(517332, view);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
