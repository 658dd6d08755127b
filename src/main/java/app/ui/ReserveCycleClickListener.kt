/*
 * Handles a click that picks the one-time transfer cycle on a ReserveRegistCycleSelectRadioView.
 * When a selection listener is set, it first updates the radio view through notifySelectedType
 * with ONCE, then tells the listener about ONCE.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.sendmoney.reserve.SelectCyclePeriodType
import com.milevo.payapp.menu.sendmoney.reserve.widget.ReserveRegistCycleSelectRadioView

class ReserveCycleClickListener(
    @JvmField val radioView: ReserveRegistCycleSelectRadioView,
) : View.OnClickListener {
    /**
     * 一次性转账
     */
    override fun onClick(view: View) {
        dispatch(383902, view)
    }

    fun dispatch(eventId: Int, vararg args: Any?): Any? {
        return handleClick(eventId, *args)
    }

    private fun handleClick(eventId: Int, vararg args: Any?): Any? {
        return when (eventId % (0x586c8949 xor KeyProvider.value())) {
            7872 -> {
                with(radioView) {
                    // With no listener set, nothing happens, not even the radio view update.
                    onSelectedTypeListener?.let {
                        ReserveRegistCycleSelectRadioView.notifySelectedType(radioView, SelectCyclePeriodType.ONCE)
                        it.onCyclePeriodTypeSelected(SelectCyclePeriodType.ONCE)
                    }
                }
                null
            }

            else -> null
        }
    }
}
