/*
 * Shows a dialog message as a notice on the customer support home screen, routed through dispatch
 * with a fixed id. A null message text is shown as blank.
 */
package app.ui

import com.milevo.payapp.menu.support.home.CustomerSupportHomeActivity

class SupportMessageAction(val activity: CustomerSupportHomeActivity) : (ConfirmRequest) -> Unit {

    override fun invoke(dialogMessage: ConfirmRequest) {
        dispatch(1171143, dialogMessage)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return when (id % (0x586c8949 xor KeyProvider2.value())) {
            6663 -> { val dialogMessage = args[0] as ConfirmRequest
                DialogHelper6.showNotice(activity, dialogMessage.message ?: ""); Unit }
            else -> null
        }
    }
}
