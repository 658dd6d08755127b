/*
 * Click listener for the certificate management screen whose dispatcher opens the certification
 * use history for the held activity.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.certification.history.PaycoCertificationUseHistoryActivity;
import com.milevo.payapp.menu.certification.main.manage.PaycoCertificateManagementActivity;

public final class CertificateHistoryClickListener implements View.OnClickListener {

    public final PaycoCertificateManagementActivity activity;

    public CertificateHistoryClickListener(PaycoCertificateManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only a remainder of 7872 after the dispatcher's modulus starts the history screen; any
        // other value makes the click do nothing.
        dispatchClick(1014662, view);
    }

    private Object dispatchClick(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View v = (View) args[0];
                PaycoCertificationUseHistoryActivity.openHistory(activity);
                break;
            }
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchClick(code, args);
    }
}
