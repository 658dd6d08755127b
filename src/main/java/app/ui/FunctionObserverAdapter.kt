/*
 * Wraps a one-argument function as a LiveData Observer so that two wrappers compare equal when
 * their wrapped functions are equal. Each override sends a fixed selector into dispatchObserver,
 * where the remainder against a divisor derived at run time picks a branch: call the function,
 * return it, hash it, or compare it.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter(
    private val function: (Any?) -> Any?
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: kotlin.Any?) {
        dispatchObserver(1172334, t)
    }

    override fun getFunctionDelegate(): kotlin.Function<*> {
        return dispatchObserver(719780) as Function<*>
    }

    override fun hashCode(): Int {
        return dispatchObserver(976830) as Int
    }

    override fun equals(other: Any?): Boolean {
        return dispatchObserver(463734, other) as Boolean
    }

    fun dispatch(i: Int, vararg o: Any?): Any? {
        return dispatchObserver(i, *o)
    }

    private fun dispatchObserver(i: Int, vararg o: Any?): Any? {
        when (i % (0x586C8949 xor MersenneRandom.nextInt())) {
            2794 -> {
                val other = o[0]
                // Only observers that also expose a function delegate can be equal; anything else,
                // null included, gives false.
                return if (other is Observer<*> && other is FunctionAdapter) {
                    getFunctionDelegate() == other.getFunctionDelegate()
                } else {
                    false
                }
            }
            4110 -> return function
            // Hashes the same delegate that equality compares, so equal wrappers hash alike.
            6430 -> return getFunctionDelegate().hashCode()
            7854 -> {
                // The function's result is dropped, since onChanged returns nothing.
                function.invoke(o[0])
                return null
            }
            else -> return null
        }
    }
}
