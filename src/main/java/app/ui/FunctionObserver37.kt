/*
 * Adapts a one-argument lambda to LiveData's `Observer` and forwards each emitted value to it. It
 * also exposes the lambda as its function delegate.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/** Wraps a Kotlin lambda as a [androidx.lifecycle.Observer]. */
class FunctionObserver37(
    val callback: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = callback

    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }

    /**
     * Equality and hashing go by the wrapped lambda, so two wrappers of the same callback count as
     * the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
