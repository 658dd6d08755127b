/*
 * When any result arrives, enables the activity's confirm control only if its list adapter holds
 * at least one item. The code string is not used.
 */
package app.ui

import com.milevo.payapp.menu.invoice.main.view.v2.nationalsecretary.register.NationalSecretaryRegisterActivity

class NationalSecretaryInputListener(
    val activity: NationalSecretaryRegisterActivity
) : StringResultCallback {
    override fun onResultReceived(
        code: String
    ) {
        // binding must be set before a result arrives, or the !! throws.
        activity.setConfirmEnabled(activity.binding!!.listAdapter.items().isNotEmpty())
    }
}
