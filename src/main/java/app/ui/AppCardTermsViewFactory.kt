/*
 * Supplies a new SelectableListAdapter bound to the stored terms activity each time it is invoked.
 */
package app.ui

import com.milevo.payapp.menu.payment.method.registration.appcard.terms.PaymentMethodAppCardTermsActivity

class AppCardTermsViewFactory(
    val activity: PaymentMethodAppCardTermsActivity,
) : Function0<SelectableListAdapter> {

    override fun invoke(): SelectableListAdapter {
        return SelectableListAdapter(activity)
    }
}
