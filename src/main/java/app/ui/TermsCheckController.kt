/*
 * Checks or unchecks every term element in the terms container, then reports the new state through
 * onCheckedChange: with the checked terms value when checking, or with an empty string when
 * clearing.
 */
package app.ui

import androidx.core.view.children
import com.ixdatro.payco.pds.views.terms.PaycoTermsView

class TermsCheckController(
    @JvmField val termsView: PaycoTermsView,
) : Expandable {

    override fun setExpanded(expanded: Boolean) {
        termsView.termsContainer.children.forEach { child ->
            if (child is PaycoTermsView.PaycoTermsElementView) {
                child.setChecked(expanded)
            }
        }
        if (expanded) {
            termsView.onCheckedChange?.invoke(true, PaycoTermsView.checkedTermsValue(termsView))
        } else {
            termsView.onCheckedChange?.invoke(false, "")
        }
    }
}
