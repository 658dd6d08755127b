package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.SelectCyclePeriodType

/** Told which repeat cycle (once, weekly, monthly) the user picked. */
fun interface CycleSelectionListener {
    fun onCyclePeriodTypeSelected(type: SelectCyclePeriodType)
}
