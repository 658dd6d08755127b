/*
 * Wraps a Kotlin function as a LiveData Observer, passes each changed value to it, and compares
 * adapters by the wrapped function.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter9<T>(val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        this.function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // Equal to any other function-backed observer that wraps the same function
    override fun equals(o: Any?): Boolean {
        return if (o is Observer<*> && o is FunctionAdapter) {
            getFunctionDelegate() == o.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * Hashes the wrapped function so that adapters that are equal also share a hash code.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
