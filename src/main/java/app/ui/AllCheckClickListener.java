/*
 * Click handler that sets every term in a TermsAgreementView to the opposite of its current
 * allChecked flag, then notifies the entire-agreement listener if one is set.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.terms.agreement.TermsAgreementView;

public class AllCheckClickListener implements View.OnClickListener {
    public final TermsAgreementView view;

    public AllCheckClickListener(TermsAgreementView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Read once before the loop, so the whole loop applies the same target state.
        boolean checked = !view.allChecked;
        for (int i = 0, count = view.getTermsCount(); i < count; i++) {
            view.setChecked(i, checked);
        }
        if (view.entireAgreementClickListener != null) {
            view.entireAgreementClickListener.onComplete();
        }
    }
}
