/*
 * Click listener that reloads the certificate on its owning CertificateMainFragment on every
 * click, whichever view fired; dispatch routes id-based calls to the same handler.
 */
package app.ui;

import android.view.View;

public final class ClickHandler3 implements View.OnClickListener {
    public final CertificateMainFragment owner;

    public ClickHandler3(CertificateMainFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        CertificateMainFragment.loadCertificate(owner);
    }

    // Routes call ids from the generic entry point to onClick().
    public Object dispatch(int i, Object... os) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 7872:
                onClick((View) os[0]);
                return null;
            default:
                return null;
        }
    }
}
