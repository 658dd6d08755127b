/*
 * Receives the result of an activity launched from the certificate sign screen and picks the next
 * step. When the returned intent carries a non-empty string extra, signing starts with that value;
 * otherwise the password screen is shown. The dispatch method offers the same branch behind a
 * numeric code.
 */
package app.ui;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.milevo.payapp.menu.certification.sign.PaycoCertificateSignActivity;

public class CertificateSignResultListener implements ActivityResultCallback {
    public final PaycoCertificateSignActivity activity;

    public CertificateSignResultListener(PaycoCertificateSignActivity paycoCertificateSignActivity) {
        activity = paycoCertificateSignActivity;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        if (activityResult.getData() != null) {
            Intent data = activityResult.getData();
            // The extra's key is not a literal. It is computed on each call from a mask combined
            // with PcgRandom.seedInt().
            String key = StringDecoderU.transformStringWithTable("",
                    (short) (PcgRandom.seedInt() ^ 0xe2d6));
            // Signing starts only for a non-empty value. A null data intent or an empty extra
            // falls through to showPasswordScreen.
            if (!StringUtils2.isEmpty(data.getStringExtra(key))) {
                PaycoCertificateSignActivity.startSignRequest(activity, activityResult.getData().getStringExtra(key));
                return;
            }
        }
        PaycoCertificateSignActivity.showPasswordScreen(activity);
    }

    public Object dispatch(int n, Object... objects) {
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Runs the same steps as onActivityResult, and is reached only when the code's
            // remainder equals 7744. Any other remainder does nothing and returns null.
            case 7744:
                ActivityResult activityResult = (ActivityResult) objects[0];
                if (activityResult.getData() != null) {
                    Intent data = activityResult.getData();
                    String key = StringDecoderU.transformStringWithTable("",
                            (short) (PcgRandom.seedInt() ^ 0xe2d6));
                    if (!StringUtils2.isEmpty(data.getStringExtra(key))) {
                        PaycoCertificateSignActivity.startSignRequest(activity, activityResult.getData().getStringExtra(key));
                        return null;
                    }
                }
                PaycoCertificateSignActivity.showPasswordScreen(activity);
                return null;
            default:
                return null;
        }
    }
}
