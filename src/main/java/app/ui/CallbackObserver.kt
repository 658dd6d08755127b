/*
 * Adapts a lambda into a LiveData Observer that hands every change to it.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CallbackObserver<T>(val callback: (T?) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = callback

    override fun onChanged(value: T) = callback(value)

    /**
     * Matches any Observer adapter whose function delegate equals this callback; hashCode below
     * stays consistent with this.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()
}
