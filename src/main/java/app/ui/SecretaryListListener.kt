/*
 * Takes a list of integer messages and shows them as a CONFIRM-type confirmation through the
 * registration activity's view model.
 */
package app.ui

import com.milevo.payapp.menu.invoice.main.view.v2.nationalsecretary.register.NationalSecretaryRegisterActivity
import com.ixdatro.payco.ui.activity.ConfirmActionType

class SecretaryListListener(
    val activity: NationalSecretaryRegisterActivity
) : ResultListener4 {

    override fun showMessages(messages: List<Int>) {
        // The view model is looked up from the activity through a static accessor on every call
        // instead of being stored in this class.
        NationalSecretaryRegisterActivity.getViewModel(activity).showConfirm(
            messages = messages,
            type = ConfirmActionType.CONFIRM
        )
    }
}
