/*
 * Wraps a one-argument lambda as a LiveData Observer and forwards each change to it. Equality and
 * hashing follow the wrapped lambda, so two wrappers of the same function compare equal.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserverAdapter5(
    val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Both interfaces are required so that the delegate comparison below is defined.
        if (other !is Observer<*> || other !is FunctionAdapter)
            return false

        return this.functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
