/*
 * Stateless click listener that forwards every click, with its view, to
 * CertificateMainFragment.onCertificateClick.
 */
package app.ui;

import android.view.View;

public final class ClickDelegate5 implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        CertificateMainFragment.onCertificateClick(view);
    }
}
