/*
 * Adapts a lambda into a LiveData Observer whose equality and hash code follow the wrapped lambda,
 * so two adapters built around the same callback compare equal.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ChangeListenerAdapter(val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        callback(value)
    }

    override fun equals(other: Any?): Boolean {
        // An observer equals this one only if it is also a FunctionAdapter with an equal delegate;
        // any other object never does.
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else false
    }

    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
