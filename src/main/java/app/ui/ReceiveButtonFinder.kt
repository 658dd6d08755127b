/*
 * Looks up the receive button FrameLayout inside a PaycoPointHistoryListV2ReceiveView through a
 * selector. Remainder 6662 performs the lookup, and any other remainder returns null.
 */
package app.ui

import app.AppResources5
import android.widget.FrameLayout
import com.milevo.payapp.menu.point.history.custom_view.PaycoPointHistoryListV2ReceiveView

class ReceiveButtonFinder(private val receiveView: PaycoPointHistoryListV2ReceiveView) : kotlin.jvm.functions.Function0<Any?> {

    private fun findReceiveButton(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0x586c8949 xor DispatchKey.value())) {
            6662 -> {
                // findViewById returns null when no view with btn_receive is in the hierarchy, so
                // a null result can come from either path.
                val view = receiveView.findViewById<FrameLayout>(AppResources5.id.btn_receive)
                view
            }
            else -> null
        }
    }

    override fun invoke(): Any? { return findReceiveButton(225002) }

    operator fun invoke(selector: Int, vararg args: Any?): Any? { return findReceiveButton(selector, *args) }
}
