/*
 * Bridges a checkbox's check-state callback to a terms agreement element. Each toggle first
 * refreshes the element's title, then passes the new state to the element's own listener when one
 * is set.
 */
package app.ui;

import android.widget.CompoundButton;

import com.milevo.payapp.menu.terms.agreement.TermsAgreementElement;

public class TermsElementCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final TermsAgreementElement element;

    public TermsElementCheckListener(TermsAgreementElement element) {
        this.element = element;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        TermsAgreementElement.refreshTitle(element);
        if (element.checkBoxChangeListener != null) {
            element.checkBoxChangeListener.onCheckedChanged(checked);
        }
    }
}
