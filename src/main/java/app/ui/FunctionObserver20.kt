/*
 * Wraps a Kotlin function as a lifecycle Observer and FunctionAdapter, so the wrapped function
 * receives each changed value. Two wrappers compare equal when their function delegates are equal.
 * Every override forwards an integer key to handleCall, which picks a branch from that key.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver20(@JvmField val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    // Each member call is routed here by its key.
    private fun handleCall(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            2794 -> {
                val other = os[0]
                // Anything that is not both an Observer and a FunctionAdapter is unequal, null
                // included.
                return if (other is Observer<*> && other is FunctionAdapter) {
                    getFunctionDelegate() == other.getFunctionDelegate()
                } else {
                    false
                }
            }
            4110 -> return callback
            // The hash comes from the delegate, which keeps it consistent with equals.
            6430 -> return getFunctionDelegate().hashCode()
            7854 -> {
                callback(os[0])
                return null
            }
        }
        return null
    }

    override fun equals(other: Any?): Boolean {
        return handleCall(51314, other) as Boolean
    }

    override fun getFunctionDelegate(): Function<*> {
        return handleCall(974510) as Function<*>
    }

    override fun hashCode(): Int {
        return handleCall(600800) as Int
    }

    override fun onChanged(value: Any?) {
        handleCall(553704, value)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return handleCall(i, *os)
    }
}
