package app.ui

import androidx.core.view.children
import com.ixdatro.payco.pds.views.terms.PaycoTermsView

/** Syncs the check box with the terms and reports whether every term element is checked. */
class TermsCheckAction(val view: PaycoTermsView) : () -> Unit {
    override fun invoke() {
        view.checkBox.isChecked = view.isAllChecked()
        val allRequiredChecked = view.termsLayout.children.all { it is PaycoTermsView.PaycoTermsElementView && it.isTermChecked() }

        if (allRequiredChecked) {
            view.checkListener?.invoke(true, PaycoTermsView.getCheckedTerms(view))
        } else {
            view.checkListener?.invoke(false, "")
        }
    }
}
