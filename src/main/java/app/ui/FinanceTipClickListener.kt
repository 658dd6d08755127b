/*
 * Handles a click on a finance tip by opening the tip header's URL and reporting an event through
 * the view's event listener. Both onClick and dispatch go through handle, where the id's remainder
 * picks the branch. Only remainder 7872 does anything.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.financev2.widget.tip.FinanceHomeTipView

class FinanceTipClickListener(
    @JvmField val tipView: FinanceHomeTipView,
) : View.OnClickListener {

    // Runs the handler selected by the operation id.
    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0x586c8949 xor DispatchSeed.value())) {
            7872 -> {
                val tip = this.tipView.financeTip
                val h = tip?.header
                // Nothing happens when the tip, its header or the URL is missing or empty.
                if (h != null && h.url.length > 0) {
                    var eventListener = this.tipView.eventListener
                    if (eventListener != null) {
                        eventListener.openUrl(h.url)
                    }
                    // The listener is read again instead of reused, so the event goes to whatever
                    // listener the view holds after openUrl returns. A null listener skips the
                    // event.
                    eventListener = this.tipView.eventListener
                    if (eventListener != null) {
                        val seed = ShiftSeed.value()
                        eventListener.sendEvent(
                            XorDecoder.decode(
                                "",
                                ((seed or 0x64e7) and (seed.inv() or 25831.inv())).toShort()
                            )
                        )
                    }
                }
                return null
            }
            else -> return null
        }
    }

    override fun onClick(view: View?) {
        handle(480942, view)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)
}
