/*
 * Forwards view clicks to a switch that opens the password screen of the
 * PaycoCertificateSignActivity given to the constructor, when the fixed number's remainder matches
 * its case.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.certification.sign.PaycoCertificateSignActivity;

public final class CertificateSignClickListener2 implements View.OnClickListener {

    public final PaycoCertificateSignActivity activity;

    public CertificateSignClickListener2(PaycoCertificateSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(505202, view);
    }
    
    private Object dispatchClick(int n, Object... param) {
        // The divisor comes from MersenneRandom.nextInt() on each call, and any other remainder
        // does nothing; the clicked view is passed along but never read.
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                PaycoCertificateSignActivity.showPasswordScreen(activity);
                break;

            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int n, Object... param) {
        return dispatchClick(n, param);
    }
    
}
