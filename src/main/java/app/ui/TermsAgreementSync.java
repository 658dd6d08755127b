/*
 * Completion callback for the terms agreement screen. On its seeded dispatch remainder 560, it
 * sets the terms element's checkbox from the sub-terms' isCheckedOrHidden state.
 */
package app.ui;

import com.milevo.payapp.menu.terms.agreement.SubTermsElement;
import com.milevo.payapp.menu.terms.agreement.TermsAgreementElement;

public final class TermsAgreementSync implements VoidCallback {

    public final TermsAgreementElement element;
    public final SubTermsElement subTerms;

    public TermsAgreementSync(TermsAgreementElement element, SubTermsElement subTerms) {
        this.element = element;
        this.subTerms = subTerms;
    }

    private Object dispatchEvent(int eventId, Object... args) {
        Object result = null;

        // Remainder 560 is the only branch. onCompleted supplies a fixed id, and the result is
        // always null.
        switch(eventId % (0x586c8949 ^ DispatchSeed.value())) {
            case 560:
                element.checkBox.setChecked(subTerms.isCheckedOrHidden());
                break;
        }

        return result;
    }

    @Override
    public final void onCompleted() {
        dispatchEvent(522150);
    }

    @Override
    public Object dispatch(int eventId, Object... args) {
        return dispatchEvent(eventId, args);
    }
}
