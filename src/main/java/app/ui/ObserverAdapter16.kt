/*
 * Adapts a function into a lifecycle Observer that passes each changed value to it.
 */
package app.ui

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter16(private val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        callback(value)
    }

    /**
     * Exposes the wrapped function, which equals and hashCode compare.
     */
    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * The hash follows the wrapped function, matching equals, so hash-based lookups treat adapters
     * around one function as the same observer.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
