/*
 * Forwards a terms row click as termsKey() and termsValue() to onTermsClick, and does nothing
 * while that callback is null.
 */
package app.ui

import android.view.View
import com.ixdatro.payco.pds.views.terms.PaycoTermsView

class PaycoTermsClickListener(
    val termsElementView: PaycoTermsView.PaycoTermsElementView,
    val termsData: AgreementItemBase
) : View.OnClickListener {
    override fun onClick(view: View) {
        termsElementView.onTermsClick?.invoke(termsData.termsKey(), termsData.termsValue())
    }
}
