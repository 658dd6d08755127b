/*
 * Result dialog listener for the point charge registration result screen. On success it sets
 * result code 3002 and closes the activity, and on cancel it delegates to the activity's static
 * handleConfirm.
 */
package app.ui;

import com.milevo.payapp.menu.coupon.promotion.PointChargeRegistrationResultActivity;

public class PointChargeResultCallback2 implements ResultDialogListener {
    public final PointChargeRegistrationResultActivity activity;
    public PointChargeResultCallback2(PointChargeRegistrationResultActivity activity) { this.activity = activity; }

    @Override
    public void onSuccess() {
        // The result is set before finish so that the caller receives 3002.
        this.activity.setResult(3002);
        this.activity.finish();
    }

    @Override
    public void onCancel() { PointChargeRegistrationResultActivity.handleConfirm(this.activity); }
}
