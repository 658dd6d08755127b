/*
 * A click listener that hands the notice's link to the holder's callback. onClick routes through
 * handleClick, which acts only when the opcode remainder is 7872.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.swap.model.Notice

class NoticeClickListener5(
    @JvmField val holder: ImportHeaderHolder,
    @JvmField val notice: Notice
) : View.OnClickListener {

    private fun handleClick(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x586c8949 xor DispatchKey.value())) {
            // If holder.callback is null the click does nothing, and the result is null either
            // way.
            7872 -> {
                val view = args[0] as View?
                holder.callback?.invoke(notice.link)
                return null
            }
            else -> return null
        }
    }

    override fun onClick(view: View?) {
        handleClick(529462, view)
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? = handleClick(opcode, *args)
}
