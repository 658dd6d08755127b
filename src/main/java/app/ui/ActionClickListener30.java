/*
 * Handles a click by logging an error event through GaTracker and then starting an asynchronous
 * login for the account's login target, with a MembershipNoticeHandler built around this listener
 * as the callback. The presenter, account and activity are fixed at construction.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

public class ActionClickListener30 implements View.OnClickListener {

    public final MembershipInfo4 account;
    public final BannerBinder presenter;
    public final Activity activity;

    public ActionClickListener30(BannerBinder presenter, MembershipInfo4 account, Activity activity) {
        this.presenter = presenter;
        this.account = account;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        dispatch(917622, v);
    }

    // routes a call to its body by the index left after the modulo
    private Object dispatch(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View v = (View) args[0];
                // The label sent to GaTracker is looked up through StringDecoder from the
                // account's tracking id.
                GaTracker.trackError(StringDecoder.forId(account.trackingId));
                // Both boolean options are passed as false.
                LoginBridge.startLoginAsync(account.loginTarget, false, false, new MembershipNoticeHandler(this));
                return null;
            }
        }
        return null;
    }

    public Object $m$(int methodId, Object... args) {
        return dispatch(methodId, args);
    }
}
