/*
 * Starts a login flow when a view on the certificate management screen is clicked. onClick hands a
 * selector to handleCall. On remainder 7872 it appends a suffix built by ShortDecoder to the
 * gauth_member_api_url string resource. It then calls LoginBridge.startLoginAsync with a
 * CertificateManagementCallback bound to the same activity.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.certification.main.manage.PaycoCertificateManagementActivity;

public final class CertificateManageClickListener implements View.OnClickListener {
    public final PaycoCertificateManagementActivity activity;

    private Object handleCall(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872:
                View view = (View) objArr[0];
                PaycoCertificateManagementActivity paycoCertificateManagementActivity = this.activity;
                String string = paycoCertificateManagementActivity.getString(AppResources2.string.gauth_member_api_url);
                int seed = LetterSeed.value();
                // The suffix key is seed XOR 0x1d20, since 7456 is 0x1d20, truncated to a short.
                LoginBridge.startLoginAsync(string + ShortDecoder.decodeSimple("",
                        (short) (~7456 & seed | ~seed & 0x1d20)), false, false, new CertificateManagementCallback(paycoCertificateManagementActivity));
                return null;
            default:
                return null;
        }
    }

    public CertificateManageClickListener(PaycoCertificateManagementActivity paycoCertificateManagementActivity) {
        this.activity = paycoCertificateManagementActivity;
    }

    @Override
    public final void onClick(View view) {
        handleCall(590112, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
