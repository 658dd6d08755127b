/*
 * One-argument callback that wraps a Boolean in ToggleEvent2 and passes it to the SheetViewModel's
 * onEvent when the dispatch branch matches. Other remainders return null.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class ToggleLambda2(val listener: SheetViewModel) : Lambda<Any?>(1), Function1<Any?, Any?> {
    private fun dispatch2(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                // A non-Boolean argument throws ClassCastException before any event is sent.
                val bl = os[0] as Boolean
                this.listener.onEvent(ToggleEvent2(bl))
                Unit
            }
            else -> return null
        }
    }

    override fun invoke(p1: Any?): Any? = dispatch2(855763, p1)

    fun dispatch(i: Int, vararg os: Any?): Any? = dispatch2(i, *os)
}
