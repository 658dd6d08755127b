/*
 * Adapts a Kotlin function to a LiveData Observer, and bases equality and hashing on the wrapped
 * function, so two observers built from the same function are treated as equal.
 */
package app.ui

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserver4<T>(
    private val callback: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        callback(value)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    override fun equals(other: Any?): Boolean {

        // Equality needs the other object to be both an Observer and a FunctionAdapter.
        val testValue = other is Observer<*> && other is FunctionAdapter

        if (testValue) {
            return functionDelegate == (other as FunctionAdapter).functionDelegate
        }

        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
