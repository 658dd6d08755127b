/*
 * Adapts a one-argument Kotlin function into a LiveData Observer and passes each changed value to
 * that function.
 */
package app.ui

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter5(callback: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    private final val callback: Function1<Any?, Unit>

    init {
        this.callback = callback
    }

    /**
     * Equality and hashing go through the wrapped function, so two adapters around the same
     * callback count as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = this.callback

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        this.callback.invoke(value)
    }
}
