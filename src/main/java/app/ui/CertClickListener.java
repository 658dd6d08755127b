/*
 * Click listener that passes the CertData captured at construction to the CardPasswordCallback's
 * activity through onCertSelected. dispatchCall reaches the same action through dispatch when the
 * reduced call id is 7872.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;

public final class CertClickListener implements View.OnClickListener {
    public final CardPasswordCallback host;
    public final NumberKeypadInfo.CertData certData;

    public CertClickListener(CardPasswordCallback cardPasswordCallback, NumberKeypadInfo.CertData certData) {
        this.host = cardPasswordCallback;
        this.certData = certData;
    }

    public final void onClick(View view) {
        this.host.activity.onCertSelected(this.certData);
    }

    public final Object dispatchCall(int callId, Object... args) {
        return dispatch(callId, args);
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                this.host.activity.onCertSelected(this.certData);
                return null;
            default:
                return null;
        }
    }
}
