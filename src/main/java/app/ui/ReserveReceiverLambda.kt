/*
 * Callback that opens the receiver screen from the reserve registration activity with a null
 * receiver type and a fixed 1000.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyReceiverActivity
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveRegistActivity

class ReserveReceiverLambda(private val activity: SendmoneyReserveRegistActivity) : Function0<Unit> {
    override operator fun invoke() {
        val receiverType = null
        // Read on each invocation, so it reflects the selection at that moment.
        val selectedAmount = activity.binding.inputAmountView.selectedIndex()
        SendMoneyReceiverActivity.helper.startReceiver(activity, receiverType, selectedAmount, 1000)
    }
}
