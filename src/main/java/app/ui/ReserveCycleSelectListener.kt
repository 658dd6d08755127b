/*
 * Receives a cycle label from the cycle-select dialog, logs it under the view's tag, and then
 * stores it on the view.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.widget.ReserveRegistCycleSelectDialogView

class ReserveCycleSelectListener(view: ReserveRegistCycleSelectDialogView) : DataResultListener {
    private final val view: ReserveRegistCycleSelectDialogView = view

    override fun onDataReceived(cycleLabel: String) {
        ErrorLogger.warnf(this.view.logTag, "", cycleLabel)
        // Each new label overwrites the previous one.
        this.view.cycleLabel = cycleLabel
    }
}
