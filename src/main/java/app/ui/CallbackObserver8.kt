/*
 * Adapts a one-argument callback into a LiveData Observer that also exposes that callback as its
 * function delegate. Each override, and the public dispatch, passes an integer code into one
 * private handler. That handler's when either returns the callback, hashes it, compares delegates
 * or invokes the callback with the changed value, and returns null for any other code.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class CallbackObserver8(private val callback: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {

    // The branch is picked by the call code modulo the runtime key.
    private fun handleCall(i: Int, vararg p: Any?): Any? {
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            4110 -> callback
            6430 -> functionDelegate.hashCode()
            // Equality holds only when the other object is both an Observer and a FunctionAdapter
            // whose delegate equals this one's.
            2794 -> p[0] is Observer<*> && p[0] is FunctionAdapter && functionDelegate == (p[0] as FunctionAdapter).functionDelegate
            7854 -> {
                callback.invoke(p[0])
                null
            }
            else -> null
        }
    }

    override fun equals(other: Any?): Boolean = handleCall(718464, other) as Boolean

    override fun getFunctionDelegate(): Function<*> = handleCall(76890) as Function<*>

    override fun hashCode(): Int = handleCall(734230) as Int

    override fun onChanged(t: Any?) {
        handleCall(565834, t)
    }
    fun dispatch(i: Int, vararg p: Any?): Any? = handleCall(i, *p)
}
