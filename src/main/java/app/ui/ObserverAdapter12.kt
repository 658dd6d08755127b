/*
 * Wraps a function as a LiveData Observer that passes each changed value to the callback.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter12(private val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        callback(value)
    }

    override fun getFunctionDelegate(): Function<*> = callback as Function<*>

    /**
     * Equality and hashing use the wrapped function, so two adapters around the same function
     * compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
       return if (other !is Observer<*> || other !is FunctionAdapter) {
            false
        }
        else{
            functionDelegate == other.functionDelegate
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

}
