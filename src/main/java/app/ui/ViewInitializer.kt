/*
 * Acts as a View callback that hands the view to a private method whose branch is chosen by a code
 * modulo a runtime key; invoke passes a fixed code and ignores the result.
 */
package app.ui

import android.view.View

object ViewInitializer : (View) -> Unit {
    // The branch is chosen by a key supplied at runtime
    private fun configureView(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor DispatchKey.value())) {
            0x1a07 -> {
                val view = os[0] as View
                Unit
            }
            else -> null
        }
    }

    override fun invoke(view: View) {
        configureView(0xc80ad, view)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = configureView(i, *os)
}
