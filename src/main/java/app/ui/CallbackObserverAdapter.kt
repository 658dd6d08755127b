/*
 * Adapts a one-argument callback to an Observer and forwards each changed value to it.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CallbackObserverAdapter(
    private val callback: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }

    /**
     * Two adapters are equal when both wrap equal delegates. hashCode uses the same delegate, so
     * the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            val otherDelegate = other.getFunctionDelegate()
            val thisDelegate = getFunctionDelegate()
            return thisDelegate == otherDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = callback
}
