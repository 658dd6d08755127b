/*
 * Closes the national secretary cancel screen when invoked as a no-argument function.
 */
package app.ui

import com.milevo.payapp.menu.invoice.main.view.v2.nationalsecretary.cancel.NationalSecretaryCancelActivity

internal class NationalSecretaryCancelAction(
    private val activity: NationalSecretaryCancelActivity
) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
