/*
 * Click listener that passes each click and its view to CertificateMainFragment.onUsimCheck,
 * together with the fragment it was built with.
 */
package app.ui;

import android.view.View;

public final class ClickHandler10 implements View.OnClickListener {
    public final CertificateMainFragment activity;

    public ClickHandler10(CertificateMainFragment certificateMainFragment) {
        this.activity = certificateMainFragment;
    }

    @Override
    public final void onClick(View view) {
        CertificateMainFragment.onUsimCheck(this.activity, view);
    }
}
