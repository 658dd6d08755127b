/*
 * Wraps a Kotlin function as a LiveData observer, passing each changed value straight to it.
 */
package app.ui

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver57<T>(private val callback: (T) -> Unit) : androidx.lifecycle.Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = callback

    override fun onChanged(value: T) {
        callback(value)
    }

    /**
     * Wrappers around the same function compare equal, matching hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        return other is androidx.lifecycle.Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode() = functionDelegate.hashCode()
}
