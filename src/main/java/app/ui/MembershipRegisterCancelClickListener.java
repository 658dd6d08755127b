/*
 * Asks the user to confirm cancelling membership registration when a view on the registration web
 * screen is clicked. The dialog has a question title, no message, and register-cancel and no
 * buttons, with a FinishActivityAction9 built from this listener as its positive action. dispatch
 * routes reduced code 7872 to onClick.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

import com.milevo.payapp.menu.payment.membership.MembershipRegisterWebViewActivity;

public class MembershipRegisterCancelClickListener implements View.OnClickListener {

    public final MembershipRegisterWebViewActivity activity;

    public MembershipRegisterCancelClickListener(MembershipRegisterWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
            // The clicked view is not used; only the held activity supplies the context and
            // strings.
            PaycoAlertDialog.createFull(
                    activity,
                    activity.getString(R.string.ask_membership_register_cancel),
                    null,
                    true,
                    activity.getString(R.string.register_cancel),
                    activity.getString(R.string.no),
                    null,
                    new FinishActivityAction9(this), null
            );
    }

    /**
     * Returns null for every code, whether or not a click was routed.
     */
    public Object dispatch(int code, Object... args) {
        // 호출 코드에 해당하는 콜백 실행
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
