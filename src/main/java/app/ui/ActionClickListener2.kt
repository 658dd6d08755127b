/*
 * Forwards each click through dispatchClick, which invokes the stored action only when the code
 * lands on case 7872.
 */
package app.ui

import android.view.View

class ActionClickListener2(@JvmField val action: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        dispatchClick(396032, v)
    }

    private fun dispatchClick(code: Int, vararg args: Any?): Any? {
        // Divisor that maps call codes to their cases
        val modulus = 0x586c8949 xor MersenneRandom.nextInt()
        return when (code % modulus) {
            7872 -> {
                val v = args[0] as View
                action.invoke()
                null
            }
            else -> null
        }
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchClick(code, *args)

}
