/*
 * Opens the fingerprint setting terms screen from the payment password FIDO settings, asking for a
 * result under request code 218.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.milevo.payapp.menu.setting.fido.PaymentPwSettingFidoActivity;
import com.milevo.payapp.menu.fido.setting.terms.FingerprintSettingTermsActivity;

public class FingerprintSettingClickListener implements View.OnClickListener {

    public final PaymentPwSettingFidoActivity activity;

    public FingerprintSettingClickListener(PaymentPwSettingFidoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, FingerprintSettingTermsActivity.class);
        this.activity.startActivityForResult(intent, 218);

        // Runs after startActivityForResult, so the terms screen is already requested before this
        // activity is passed to closeAndGoBack.
        ActivityLauncher7.closeAndGoBack(this.activity);
    }
}
