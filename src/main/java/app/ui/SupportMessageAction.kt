package app.ui

import com.milevo.payapp.menu.support.home.CustomerSupportHomeActivity

class SupportMessageAction(val activity: CustomerSupportHomeActivity) : (DialogMessage) -> Unit {

    override fun invoke(dialogMessage: DialogMessage) {
        dispatch(1171143, dialogMessage)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return when (id % (0x586c8949 xor KeyProvider2.value())) {
            6663 -> { val dialogMessage = args[0] as DialogMessage
                DialogHelper6.showNotice(activity, dialogMessage.message ?: ""); Unit }
            else -> null
        }
    }
}
