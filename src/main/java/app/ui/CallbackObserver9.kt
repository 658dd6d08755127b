/*
 * Adapts a lambda into a LiveData Observer that passes every new value straight to it.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CallbackObserver9<T>(val callback: (T?) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = callback

    override fun onChanged(value: T) {
        callback(value)
    }

    /**
     * Equality and hashCode depend only on the wrapped lambda, so two adapters around the same
     * lambda match, for example when removing an observer.
     */
    override fun equals(observer: Any?): Boolean {
        return observer is Observer<*> && observer is FunctionAdapter &&
            functionDelegate == observer.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
