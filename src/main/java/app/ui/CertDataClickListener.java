/*
 * Passes a tapped certificate entry back to its binder's callback. onClick and dispatch both reach
 * one private op-code method, which hands the CertData captured at construction to
 * presenter.callback.onCertSelected.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;

public final class CertDataClickListener implements View.OnClickListener {

    public final CertItemBinder presenter;
    public final NumberKeypadInfo.CertData certData;

    public CertDataClickListener(CertItemBinder presenter, NumberKeypadInfo.CertData certData) {
        this.presenter = presenter;
        this.certData = certData;
    }

    /**
     * The op code is reduced modulo a MersenneRandom-derived value. Only case 7872 acts, and the
     * result is always null.
     */
    private Object onCertClicked(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];

                // presenter.callback is read at click time, so it must be set on the binder before
                // the view is tapped.
                presenter.callback.onCertSelected(certData);
                break;
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        onCertClicked(614372, view);
    }

    public Object dispatch(int op, Object... args) {
        return onCertClicked(op, args);
    }
}
