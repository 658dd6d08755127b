/*
 * Refreshes the register screen's empty state each time a result arrives.
 */
package app.ui

import com.milevo.payapp.menu.invoice.main.view.v2.nationalsecretary.register.NationalSecretaryRegisterActivity

class NationalSecretaryListener(
    val activity: NationalSecretaryRegisterActivity
) : ResultCallback41 {
    override fun onResultReceived(value: String) {
        // Ignores the received value. This is true when the form list has entries, and it throws
        // if formState is null.
        val isEmpty = activity.formState!!.list.value
            .isEmpty()
            .not()
        NationalSecretaryRegisterActivity.updateEmptyState(activity, isEmpty)
    }
}
