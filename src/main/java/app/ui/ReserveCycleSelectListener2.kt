/*
 * Listener for a cycle picked in the reserve dialog. It converts the value to an Int, logs it
 * under the view's tag, and stores it as the view's executionTime.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.widget.ReserveRegistCycleSelectDialogView

class ReserveCycleSelectListener2(val view: ReserveRegistCycleSelectDialogView) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Any non-Number argument, including null, throws here before anything is logged or
        // stored.
        val cycle = (p1 as Number).toInt()
        val key = KeySeed.value()
        ErrorLogger.warnf(
            view.logTag,
            StringUnscrambler.unscramble("", (((-27704).inv() and key) or (key.inv() and 0x6c37.inv())).toShort()),
            cycle
        )
        view.executionTime = cycle
    }
}
