/*
 * Click handler on the certificate management screen. A click passes through handleClick, whose
 * switch branch shows a confirmation dialog for revoking the certificate. The dialog takes the
 * activity's title, message, delete and cancel strings. A CertificateSerialFetcher built on the
 * same activity is passed as one of its handlers.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

import com.milevo.payapp.menu.certification.main.manage.PaycoCertificateManagementActivity;

public final class RevokeCertificateClickListener implements View.OnClickListener {
    public final PaycoCertificateManagementActivity activity;

    public RevokeCertificateClickListener(PaycoCertificateManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        handleClick(856972, view);
    }

    private Object handleClick(int switcher, Object... args) {
        switch (switcher % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                // The clicked view is unpacked but not used; every string and handler comes from
                // the stored activity.
                View view = (View) args[0];
                PaycoCertificateManagementActivity activity2 = activity;
                Animations.showDialog(activity2,
                        activity2.getString(R.string.payco_certification_revoke_certificate_title),
                        activity2.getString(R.string.payco_certification_revoke_certificate_message),
                        true,
                        activity2.getString(R.string.payco_certification_delete),
                        activity2.getString(R.string.cancel),
                        null,
                        new CertificateSerialFetcher(activity2), null);
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int index, Object... args) {
        return handleClick(index, args);
    }

}
