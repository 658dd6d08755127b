/*
 * Returns the message_textview TextView inside the given point-history receive view. invoke goes
 * through findMessageView, which calls findViewById only on its matched branch. Any other
 * remainder gives null, and a view without that id gives whatever findViewById returns.
 */
package app.ui

import android.widget.TextView
import com.milevo.payapp.menu.point.history.custom_view.PaycoPointHistoryListV2ReceiveView

class MessageTextLookup(@JvmField val view: PaycoPointHistoryListV2ReceiveView) : Function0<TextView?> {

    override operator fun invoke(): TextView? {
        return findMessageView(685942) as TextView?
    }

    private fun findMessageView(arg0: Int, vararg arg1: Any?): Any? {
        return when (arg0.rem(0x586C8949 xor MersenneRandom.nextInt())) {
            6662 -> {
                this.view.findViewById<TextView>(ResourceIds6.id.message_textview)
            }
            else -> null
        }
    }

    fun dispatch(arg0: Int, vararg arg1: Any?): Any? {
        return this.findMessageView(arg0, *arg1)
    }
}
