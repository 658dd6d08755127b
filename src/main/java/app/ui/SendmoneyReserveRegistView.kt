/*
 * Routes callbacks from a reserve-registration screen's controls into one dispatch method keyed by
 * an integer code, which then reads and updates the activity's views and view model. The
 * activity's minimum amount decides both whether the flow moves to the next step and whether the
 * start/end view is shown.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveRegistActivity

class SendmoneyReserveRegistView(private val activity: SendmoneyReserveRegistActivity) : ActionListener {

    override fun setExpanded(expanded: Boolean) {
        dispatch(456, expanded)
    }

    override fun onDismiss() {
        dispatch(532)
    }

    override fun onIndexChanged(index: Int) {
        dispatch(672, index)
    }

    /**
     * value is cast according to the code, so a value of the wrong type throws ClassCastException;
     * an unknown code does nothing.
     */
    private fun dispatch(opcode: Int, value: Any? = null) {
        when (opcode) {
            456 -> {
                val info = value as Boolean
                AppLogger.warnf(activity.titleText, "", info)
                if (info) {
                    activity.bottomBtnView.startEndView.collapse()
                    activity.bottomBtnView.startEndView.expandWithCallback(
                        ReserveCallbackFactory(activity)
                    )
                } else {
                    activity.bottomBtnView.startEndView.expand()
                    activity.viewModel.also {
                        it.reset()
                    }
                }
            }
            532 -> {
                val clickInfo = activity.bottomBtnView.receiverView.currentAmount()
                // Example: with minAmount 1000, an amount of 1000 proceeds, while 999 shows the
                // minimum-amount toast.
                if (clickInfo >= activity.minAmount) {
                    SendmoneyReserveRegistActivity.proceedToNext(activity)
                } else {
                    activity.getBaseContext().let {
                        ToastUtil.showMessage(it, activity.getString(R.string.sendmoney_reserve_input_min_amt, TextFormatter2.concatNullable(AmountFormatter.formatObject(activity.minAmount), "")))
                    }
                }
            }
            672 -> {
                val i = value as Int
                // index is treated as the amount here and compared with minAmount inclusively.
                val state = i >= activity.minAmount
                activity.bottomBtnView.startEndView.setVisible(state)
                activity.viewModel.also { it.amount = i }
            }
        }
    }
}
