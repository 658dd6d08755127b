/*
 * On click, opens the certification password screen with reason RENEW. Every other argument it
 * passes is read from the host's fragment and that fragment's certificate info. The click goes
 * through a dispatcher that acts only when the reduced selector is 7872.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.certification.password.PaycoCertificationPasswordActivity;
import com.milevo.payapp.model.certification.AuthPasswordReason;

public final class CertificationPasswordClickListener implements View.OnClickListener {
    /**
     * Its fragment supplies all the data for the screen launch.
     */
    public final PaycoFidoResultCallback host;

    public CertificationPasswordClickListener(PaycoFidoResultCallback host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        dispatchInternal(638632, view);
    }

    private Object dispatchInternal(int arg0, Object... arg1) {
        View clickedView = null;
        // Any remainder other than 7872 does nothing and returns null.
        switch (arg0%(MersenneRandom.nextInt() ^ 0x586c8949)) {
            case 7872:
                clickedView = (View) arg1[0];
                PaycoFidoResultCallback callback = this.host;
                // The fragment, its certificate and info, and certificationKind must all be
                // non-null, or this throws NullPointerException.
                PaycoCertificationPasswordActivity.start(callback.fragment.getActivity(), AuthPasswordReason.RENEW,
                        callback.fragment.certificationType, callback.fragment.certificationName,
                        callback.fragment.certificationKind.toString(), callback.fragment.serviceCode,
                        callback.fragment.certificate.info.serialNumber, callback.fragment.certificate.info.issuerName,
                        callback.fragment.requestFrom);
                break;
        }
        return null;
    }

    public Object dispatch(int arg0, Object... arg1) {
        return dispatchInternal(arg0, arg1);
    }

}
