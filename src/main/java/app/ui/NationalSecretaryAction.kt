/*
 * Adapts the register activity to a no-argument function, so each call runs its onAction.
 */
package app.ui

import com.milevo.payapp.menu.invoice.main.view.v2.nationalsecretary.register.NationalSecretaryRegisterActivity

class NationalSecretaryAction(
    private val activity: NationalSecretaryRegisterActivity,
) : () -> Unit {

    override fun invoke() {
        activity.onAction()
    }
}
