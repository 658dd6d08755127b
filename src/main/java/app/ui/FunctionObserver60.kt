/*
 * Adapts a Kotlin function into a LiveData Observer whose identity is the wrapped function, so two
 * instances wrapping the same function compare equal.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer implementation for function-based LiveData observation.
 */
class FunctionObserver60(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(p0: Any?) = function.invoke(p0)

    override fun equals(other: Any?): Boolean {
        val observer = other as? Observer<*>
        // Equality and hashCode both rest on the wrapped function, which keeps them consistent.
        return observer is FunctionAdapter && functionDelegate == observer.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
