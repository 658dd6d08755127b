/*
 * Callback2 that routes signing events for a PaycoCertificateSignActivity: code -1 starts signing,
 * 0 goes back, and 1 opens the sign fragment with a serial passed in obj.
 */
package app.ui;

import com.milevo.payapp.menu.certification.sign.PaycoCertificateSignActivity;

public class CertificateSignCallback implements Callback2 {
    public final PaycoCertificateSignActivity activity;

    public CertificateSignCallback(PaycoCertificateSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(int code, Object obj) {

        // Codes other than -1, 0 and 1 fall through and are ignored.
        if (code != -1) {
            if (code == 0) {
                this.activity.onBackPressed();
            } else if (code == 1) {
                PaycoCertificateSignActivity paycoCertificateSignActivity = this.activity;
                // Here obj must be a String, or the cast throws ClassCastException.
                PaycoCertificateSignActivity.showSignFragment(paycoCertificateSignActivity, paycoCertificateSignActivity.signInfo.signParams, (String) obj, false);
            }
        } else if (this.activity.signInfo.signState.enabled) {
            PaycoCertificateSignActivity paycoCertificateSignActivity2 = this.activity;
            PaycoCertificateSignActivity.showSignFragment(paycoCertificateSignActivity2, paycoCertificateSignActivity2.signInfo.signParams, this.activity.signInfo.certificates.get(0).serialNumber, true);
        } else {
            // Otherwise the sign parameters go straight to the task runner without showing the
            // fragment.
            this.activity.signTaskRunner.execute(this.activity.signInfo.signParams);
        }
    }
}
