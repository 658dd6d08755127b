package app.ui

import com.ixdatro.payco.pds.views.terms.PaycoTermsView

/**
 * Syncs the check box and the agreement item with the element's checked state
 * and notifies the listener when the state changed.
 */
class TermsCheckToggleAction(
    @JvmField val elementView: PaycoTermsView.PaycoTermsElementView,
    @JvmField val agreementItem: AgreementItemBase?
) : () -> Unit {

    override fun invoke() {
        val wasChecked = elementView.checkBox.isCheckedState()
        elementView.checkBox.setChecked(PaycoTermsView.PaycoTermsElementView.checkedState(elementView))
        val agreementItemBase = agreementItem
        if (agreementItemBase != null) {
            agreementItemBase.isChecked = PaycoTermsView.PaycoTermsElementView.checkedState(elementView)
        }
        if (wasChecked != PaycoTermsView.PaycoTermsElementView.checkedState(elementView)) {
            val onCheckedChange = elementView.onCheckedChange
            if (onCheckedChange != null) {
                onCheckedChange.invoke()
            }
        }
    }
}
