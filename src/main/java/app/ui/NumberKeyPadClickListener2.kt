/*
 * Click listener that, when its switch key matches, reports KEY_00 to the supplied callback
 * whichever view was clicked. onClick discards the result, while dispatch runs the same switch
 * with ids chosen by the caller.
 */
package app.ui

import android.view.View
import app.ui2.NumberKeyPadType

class NumberKeyPadClickListener2(val callback: (NumberKeyPadType) -> Unit): View.OnClickListener {
    override fun onClick(v: View?) {
        onKeyPadClick(747802, v)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return onKeyPadClick(id, *args)
    }

    private fun onKeyPadClick(id: Int, vararg args: Any?) : Any? {
        return when(id % (0x586c8949 xor MersenneRandom.nextInt())) {
            7872 -> {
                val v = args[0] as View?
                val callback = callback
                callback(NumberKeyPadType.KEY_00)
                null
            }
            else -> null
        }
    }
}
