/*
 * As a Runnable, selects a cycle period in the cycle select dialog by simulating a click on one of
 * its radio buttons.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.SelectCyclePeriodType
import com.milevo.payapp.menu.sendmoney.reserve.widget.ReserveRegistCycleSelectDialogView

class CyclePeriodRunnable(
    val dialogView: ReserveRegistCycleSelectDialogView
) : Runnable {
    /**
     * performClick runs the button's normal click handling, just as a user tap would, so any
     * selection listeners fire too.
     */
    override fun run() {
        val selectCyclePeriod = dialogView.binding.radioView

        when (SelectCyclePeriodType.MONTHLY) {
            SelectCyclePeriodType.MONTHLY -> selectCyclePeriod.binding.monthly.performClick()
            SelectCyclePeriodType.WEEKLY -> selectCyclePeriod.binding.weekly.performClick()
            SelectCyclePeriodType.ONCE -> selectCyclePeriod.binding.once.performClick()
            else -> {}
        }
    }
}
