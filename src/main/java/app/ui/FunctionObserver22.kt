/*
 * Adapts a one-argument callback into a LiveData Observer that also exposes that callback as its
 * function delegate. Every public member passes a call code to `dispatch`, which picks a branch by
 * the code's remainder modulo a value built from `MersenneRandom.nextInt()`.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver22(val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean = dispatch(257524, other) as Boolean

    override fun getFunctionDelegate(): Function<*> = dispatch(647000) as Function<*>

    override fun hashCode(): Int = dispatch(54950) as Int

    override fun onChanged(value: Any?) {
        dispatch(820564, value)
    }

    // Routes each call code to the member it stands for.
    private fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            2794 -> {
                val o1 = os[0]
                // Equality compares function delegates, so two adapters around the same callback
                // are equal, and the hash comes from the delegate to match.
                if (o1 is Observer<*> && o1 is FunctionAdapter) getFunctionDelegate() == o1.getFunctionDelegate() else false
            }
            4110 -> callback
            6430 -> getFunctionDelegate().hashCode()
            7854 -> {
                val o1 = os[0]
                // Forwards the observed value unchanged and returns null, which `onChanged`
                // ignores.
                callback(o1)
                null
            }
            else -> null
        }
    }

    fun invokeDispatch(i: Int, vararg os: Any?): Any? = dispatch(i, *os)

}
