/*
 * Turns a ConfirmRequest into an alert on the reserve search screen. Invoke hands a fixed selector
 * to dispatch, and the matching branch shows the dialog and returns Unit.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveSearchActivity
import com.ixdatro.payco.ui.activity.ConfirmActionType

class ReserveSearchAlertAction(private val activity: SendmoneyReserveSearchActivity) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = dispatch(212873, p1)
    private fun showConfirmAlert(i: Int, vararg args: Any?): Any? {
        when (i % (MersenneRandom.nextInt() xor 0x586c8949)) {
        6663 -> {
            val k = args[0] as ConfirmRequest
            val contextRef = activity as Context
            // Falls back to the alert title string when the request has no message.
            val s = k.message ?: activity.getString(ResourceIds6.string.alertdialog_title)
            // The two flags are opposite. A CONFIRM_ONLY request sets confirmOnly and hides
            // cancel, and every other action type shows cancel.
            PaycoAlertDialog.showWithFlags(contextRef, s, confirmOnly = k.confirmActionType == ConfirmActionType.CONFIRM_ONLY, showCancel = k.confirmActionType != ConfirmActionType.CONFIRM_ONLY)
            return Unit
        }
        else -> return null
    }
}

        fun dispatch(i: Int, vararg args: Any?): Any? = showConfirmAlert(i, *args)
    }
