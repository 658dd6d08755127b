/*
 * Wraps a lambda as a LiveData observer that forwards each value, with equality and hashing based
 * on the wrapped lambda.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Function-to-Observer adapter for LiveData subscriptions.
 * Conforms to Observer<Any?> by wrapping a (value) callback.
 */
internal class LiveDataCallbackAdapter(
    val callback: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = callback

    override fun onChanged(value: Any?) {
        callback(value)
    }
    
    /**
     * Any observer that is also a FunctionAdapter with an equal delegate counts as equal, not only
     * this class.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
               functionDelegate == other.functionDelegate
    }
    
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
