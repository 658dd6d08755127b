/*
 * Adapts a no-argument lambda into a click listener: onClick sends a fixed code through the
 * private router, which runs the lambda only when the reduced code matches its branch.
 */
package app.ui

import android.view.View

class ClickInvoker8(val action: () -> Unit) : View.OnClickListener {
    // Operation codes are reduced against a runtime key before routing.
    private fun handleClick(code: Int, vararg args: Any?): Any? {
        when (code % (0x586c8949 xor MersenneRandom.nextInt())) {
            7872 -> {
                // Casting to View? lets a null click source through without an exception.
                val view = args[0] as View?
                action()
                return null
            }

            else -> return null
        }
    }

    override fun onClick(view: View?) {
        handleClick(359642, view)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = handleClick(code, *args)
}
