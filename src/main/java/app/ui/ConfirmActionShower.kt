/*
 * Shows a confirm dialog on the send-money recent-list screen for each ConfirmRequest; invoke
 * forwards to showDialog, which acts only when the code's remainder selects 6663.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyRecentUsedSelectActivity
import com.ixdatro.payco.ui.activity.ConfirmActionType

class ConfirmActionShower(@JvmField val activity: SendMoneyRecentUsedSelectActivity) : (ConfirmRequest) -> Unit {

    override fun invoke(dialogMessage: ConfirmRequest) {
        showDialog(795113, dialogMessage)
    }

    private fun showDialog(i: Int, vararg objArr: Any?): Any? {
        when (i % (0x586c8949 xor SwitchSeed.value())) {
            6663 -> {
                val dialogMessage = objArr[0] as ConfirmRequest
                // A null message becomes empty text. Exactly one flag is true: CONFIRM gives a
                // confirm dialog, and any other type, including null, gives a cancel one.
                ConfirmDialog.Companion.show(
                    activity,
                    dialogMessage.message ?: "",
                    isConfirmAction = dialogMessage.actionType == ConfirmActionType.CONFIRM,
                    isCancelAction = dialogMessage.actionType != ConfirmActionType.CONFIRM
                )
                return Unit
            }

            else -> return null
        }
    }

    fun call(i: Int, vararg os: Any?): Any? = showDialog(i, *os)
}
