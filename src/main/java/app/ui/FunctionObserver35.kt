/*
 * Adapts a one-argument function into a lifecycle Observer that hands each changed value straight
 * to it.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver35(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        this.function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }

    override fun equals(other: Any?): Boolean {
        var z = true
        // Equal only to another Observer that is also a FunctionAdapter and wraps an equal
        // function, matching hashCode.
        if (other !is Observer<*> || other !is FunctionAdapter) {
            z = false
        }

        return z && getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
