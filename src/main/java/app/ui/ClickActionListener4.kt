/*
 * Turns a view click into a call of the holder's clickAction. Both onClick and dispatch go through
 * handle, which takes the id modulo a divisor built from DispatchSeed and acts only when the
 * remainder is 7872.
 */
package app.ui

import android.view.View

class ClickActionListener4(
    @JvmField val actionHolder: SwapOrderViewHolder,
) : View.OnClickListener {

    // Runs the handler selected by the operation id.
    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0x586c8949 xor DispatchSeed.value())) {
            7872 -> {
                val actionHolder = this.actionHolder
                actionHolder.clickAction.invoke()
                return null
            }
            else -> return null
        }
    }

    override fun onClick(view: View?) {
        handle(565852, view)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)
}
