/*
 * Wraps a one-argument lambda as a LiveData Observer that forwards each change to it, and bases
 * equality and hashing on that lambda so two wrappers around the same function compare equal.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver59(
    val callback: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Equal only to another Observer that is also a FunctionAdapter with an equal delegate;
        // anything else, including null, gives false.
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = callback

    fun dispatch(op: Int, vararg args: Any?): Any? = dispatchObserver(op, *args)

    // Routes an operation code to the matching member
    private fun dispatchObserver(op: Int, vararg args: Any?): Any? = when (op % (0x586c8949 xor Xd.lR())) {
        2794 -> equals(args[0])
        4110 -> functionDelegate
        6430 -> hashCode()
        7854 -> {
            onChanged(args[0])
            null
        }
        else -> null
    }
}
