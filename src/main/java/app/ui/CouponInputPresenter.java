/*
 * Handles keypad submission outcomes for the coupon share-point input screen by changing that
 * screen's progress, alert, digit and button state. The listener methods forward to dispatch with
 * fixed ids, and dispatch selects a case from the id's remainder against a value built from
 * DispatchKey.get(). One case shows a failure alert, one re-enables the divider, and one shows
 * loading and resets the digit views so the input must be entered again.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

import com.milevo.payapp.menu.couponsharepoint.input.CouponSharePointInputInfoActivity;

public class CouponInputPresenter implements AccountActionListener {

    public final CouponSharePointInputInfoActivity activity;

    public CouponInputPresenter(CouponSharePointInputInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmit(String str) {
        dispatch(81771, str);
    }

    @Override
    public void onClose() {
        dispatch(61653);
    }

    @Override
    public void onCancel() {
        dispatch(277881);
    }

    // Calls are routed by id, reduced by a runtime key
    @Override
    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ DispatchKey.get())) {
            case 8991:
                String str = (String) args[0];
                // Progress is hidden before the alert so the spinner does not stay over the
                // message.
                ProgressDialogs.hideProgress();
                CouponSharePointInputInfoActivity couponSharePointInputInfoActivity = this.activity;
                if (str == null) {
                    // A null message falls back to the generic keypad request failure text, so the
                    // alert never shows empty.
                    str = couponSharePointInputInfoActivity.getString(R.string.number_keypad_request_fail);
                }
                PaycoAlertDialog.showWithCancelFlags(couponSharePointInputInfoActivity, str, null, false, false);
                return null;
            case 1003:
                // Read into a local but unused; the next calls go through the field directly.
                CouponSharePointInputInfoActivity couponSharePointInputInfoActivity2 = this.activity;
                ProgressDialogs.hideProgress();
                CouponSharePointInputInfoActivity.setDividerActive(this.activity, true);
                return null;
            case 11021:
                // Loading is shown first, then every digit view is deactivated.
                ProgressDialogs.showLoading(this.activity, true);
                for (View activated : this.activity.residentNumberView.digitViews) {
                    activated.setActivated(false);
                }
                // Marking input not ready before refreshNextButton lets the button refresh reflect
                // the cleared digits.
                this.activity.inputReady = false;
                CouponSharePointInputInfoActivity.refreshNextButton(this.activity);
                return null;
            default:
                return null;
        }
    }
}
