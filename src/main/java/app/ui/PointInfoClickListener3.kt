/*
 * Handles a click on the main point info view by notifying that view's event listener. handle
 * first calls onPointInfoClick. Then, if a listener is still set, it sends onPointInfoAction a
 * string decoded with two fresh random keys. The runtime dispatch key decides which branch a
 * click's fixed id reaches.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.point.widget.point.info.PaycoMainPointInfoView

class PointInfoClickListener3(@JvmField val view: PaycoMainPointInfoView) :
    View.OnClickListener {

    // Routes an action id to its body; the modulus key is supplied at runtime.
    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0x586c8949 xor DispatchKey.value())) {
            7872 -> {
                view.eventListener?.onPointInfoClick()
                // The listener is read again after the first callback, so the action goes to
                // whatever listener is set at that moment, or is skipped if none is.
                val listener = view.eventListener
                if (listener != null) {
                    val first = SecureSeed.randomInt()
                    val second = SecureSeed.randomInt()
                    listener.onPointInfoAction(
                        KeyedStringDecoder.decodeStringWithKey(
                            "",
                            (first xor 0x7072).toShort(),
                            (second xor 0x2843).toShort()
                        )
                    )
                }
                return null
            }
            else -> return null
        }
    }

    override fun onClick(v: View?) {
        handle(250472, v)
    }

    /**
     * dispatch lets a caller pass any id straight to handle.
     */
    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)
}
