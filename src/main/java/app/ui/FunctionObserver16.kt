/*
 * Adapts a one-argument function into a LiveData Observer that passes each changed value to it,
 * with equality and hash taken from the wrapped function.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver16(@JvmField val delegate: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        delegate.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Two wrappers around the same function compare equal, so removing an observer with a
        // fresh wrapper matches the registered one.
        return other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return delegate
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }
}
