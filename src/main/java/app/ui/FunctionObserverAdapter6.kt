/*
 * Equality and hashing follow the wrapped lambda rather than the adapter, so two adapters around
 * the same function compare equal.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Bridges a lambda to a LiveData Observer.
 */
class FunctionObserverAdapter6(val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = callback

    override fun onChanged(cb: Any?) {
        callback(cb)
    }

    /**
     * The other object must be both an Observer and a FunctionAdapter with an equal delegate;
     * hashCode below hashes that same delegate to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate
    }

    override fun hashCode() = functionDelegate.hashCode()
}
