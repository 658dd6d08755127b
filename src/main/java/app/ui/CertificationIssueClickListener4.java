/*
 * Click handler that, on each tap, first starts the USIM check flow for the fragment's certificate
 * id and then shows the sign request for the captured item through the fragment.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.certification.issue.PaycoCertificationIssueActivity;

public final class CertificationIssueClickListener4 implements View.OnClickListener {
    public final CertificateMainFragment owner;
    public final SignRequestInfo item;

    public CertificationIssueClickListener4(CertificateMainFragment owner, SignRequestInfo item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The certificate id is read from the fragment at tap time, not when the listener was
        // built.
        PaycoCertificationIssueActivity.launchUsimCheck(owner.getActivity(),
                                                        owner.certificateId);
        // Runs only after the launch call returns, so both steps happen on the same tap in this
        // order.
        CertificateMainFragment.showSignRequest(owner, item);
    }
}
