/*
 * An element listener that ignores the state it is given and has the terms agreement view
 * recompute its all-checked status on every element change.
 */
package app.ui;

import com.milevo.payapp.menu.terms.agreement.TermsAgreementView;

public class TermsViewElementListener implements OnTermsElementListener {
    public final TermsAgreementView view;

    public TermsViewElementListener(TermsAgreementView view) {
        this.view = view;
    }

    @Override
    public void onCheckedChanged(boolean checked) {
        TermsAgreementView.refreshAllChecked(view);
    }
}
