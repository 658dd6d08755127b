/*
 * Wraps a Kotlin function as a LiveData Observer: each onChanged value is passed to the stored
 * function, and equals and hashCode are both based on the function delegate, so two adapters
 * around the same function compare equal.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter14(@JvmField val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    private fun handleAdapterCall(n: Int, vararg os: Any?): Any? = when(n % (MersenneRandom.nextInt() xor 0x586c8949)){
        2794 -> {
            val other = os[0]
            // Any object that is not both an Observer and a FunctionAdapter, null included, counts
            // as unequal.
            if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
        }
        4110 -> function
        // Hashing the delegate keeps hashCode consistent with the equality above.
        6430 -> getFunctionDelegate().hashCode()
        7854 -> { function(os[0]); null }
        else -> null
    }
    override fun equals(other: Any?): Boolean = handleAdapterCall(63444, other) as Boolean
    override fun getFunctionDelegate(): Function<*> = handleAdapterCall(780430) as Function<*>
    override fun hashCode(): Int = handleAdapterCall(576540) as Int
    override fun onChanged(value: Any?) { handleAdapterCall(869084, value) }
    fun invokeDispatch(n: Int, vararg os: Any?): Any? = handleAdapterCall(n, *os)
}
