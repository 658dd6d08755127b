/*
 * Adapts a Kotlin callback into a lifecycle Observer that forwards each emitted value to it
 * unchanged.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter13(
    private val callback: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = callback

    override fun onChanged(it: Any?) {
        callback(it)
    }

    /**
     * Equality and hashCode both rest on the wrapped callback, so two adapters around one lambda
     * match, e.g. when removing an observer.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false

    override fun hashCode(): Int = functionDelegate.hashCode()
}
