/*
 * Focus listener that copies an input's focus state to the activity's binding: on each change,
 * inputView is told whether it now has focus.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.giftshop.giftreciever.SelectGiftReceiverActivity

class GiftReceiverFocusListener(val activity: SelectGiftReceiverActivity) : View.OnFocusChangeListener {

    /**
     * Acts only when ee modulo the divisor derived from DispatchKey is 8074. The !! throws if the
     * binding is null when focus changes.
     */
    private fun handleFocusChange(ee: Int, vararg gg: Any?): Any? {
        when (ee % (0x586c8949 xor DispatchKey.value())) {
            8074 -> {
                val v = gg[0] as View
                val hasFocus = gg[1] as Boolean
                val vr: GiftReceiverBinding? = activity.binding
                vr!!.inputView.setFocused(hasFocus)
                return null
            }

            else -> return null
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        this.handleFocusChange(978474, v, hasFocus)
    }

    fun onFocusGiftReceiver(ee: Int, vararg gg: Any?): Any? {
        return handleFocusChange(ee, *gg)
    }
}
