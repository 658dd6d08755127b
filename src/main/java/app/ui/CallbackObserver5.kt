/*
 * Wraps a (Any?) -> Unit lambda as a LiveData Observer. Equality and hash code follow the wrapped
 * function, so two wrappers around the same lambda compare equal.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class CallbackObserver5(private val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    override fun equals(other: Any?) : Boolean {
        return other is Observer<*> && other is FunctionAdapter
                && functionDelegate == other.functionDelegate
    }

    override fun hashCode() : Int {
        return functionDelegate.hashCode()
    }
}
