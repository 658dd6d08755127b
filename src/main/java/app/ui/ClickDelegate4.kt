/*
 * Adapts a (View) -> Unit function to View.OnClickListener. onClick passes the clicked view
 * through handleClick, which forwards it to the callback only when the remainder hits its branch,
 * and every path returns null.
 */
package app.ui

import android.view.View

class ClickDelegate4(@JvmField val callback: (View) -> Unit) : View.OnClickListener {

    override fun onClick(v: View) {
        handleClick(432422, v)
    }

    private fun handleClick(arg0: Int, vararg arg1: Any?): Any? {
        return when (arg0.rem(0x586C8949 xor MersenneRandom.nextInt())) {
            7872 -> {
                val v = arg1[0] as View
                this.callback(v)
                null
            }
            else -> null
        }
    }

    fun dispatch(arg0: Int, vararg arg1: Any?): Any? {
        return this.handleClick(arg0, *arg1)
    }
}
