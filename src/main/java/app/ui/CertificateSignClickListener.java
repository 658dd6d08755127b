/*
 * Passes a view click to PaycoCertificateSignActivity.handleClick for the activity given at
 * construction. The click goes through the private handle method, whose case depends on the code
 * modulo a divisor mixed from MersenneRandom.nextInt().
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.certification.sign.PaycoCertificateSignActivity;

public final class CertificateSignClickListener implements View.OnClickListener {
    public final PaycoCertificateSignActivity activity;

    public CertificateSignClickListener(PaycoCertificateSignActivity out) {
        this.activity = out;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    // The clicked view is read, but handleClick receives only the activity.
                    View view = (View) args[0];
                    PaycoCertificateSignActivity.handleClick(this.activity);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View v) {
        handle(687152, v);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
