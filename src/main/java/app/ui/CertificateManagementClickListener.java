/*
 * Click listener that forwards each click, through an integer-coded handler, to the certificate
 * management activity's static setupView with the clicked view.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.certification.main.manage.PaycoCertificateManagementActivity;

public final class CertificateManagementClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        handle(699282, view);
    }

    public Object dispatch(final int n, final Object... array) {
        return handle(n, array);
    }

    private Object handle(final int n, final Object... array) {
        // Case 7872 runs only when the code, reduced modulo the SwitchKey-derived divisor, equals
        // 7872; any other remainder does nothing and returns null.
        switch (n % (0x586c8949 ^ SwitchKey.get())) {
            default:
                return null;
            case 7872:
                PaycoCertificateManagementActivity.setupView((View)array[0]);
                return null;
        }
    }
}
