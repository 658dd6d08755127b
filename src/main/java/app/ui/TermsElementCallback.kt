package app.ui

import com.ixdatro.payco.pds.views.terms.PaycoTermsView

/**
 * Lets an Expandable owner drive a terms element view.
 */
class TermsElementCallback(@JvmField val termsView: PaycoTermsView.PaycoTermsElementView) : Expandable {

    override fun setExpanded(expanded: Boolean) {
        // Updates the view first and then calls the toggle listener, if one is set.
        with(termsView) {
            updateExpanded(expanded)
            onToggleListener?.invoke()
        }
    }
}
