/*
 * Adapts a Kotlin function to a lifecycle Observer, forwarding each value to it unchanged.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

public class ObserverFunctionAdapter(val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = callback

    /**
     * Equality and hash follow the wrapped function, so two adapters around the same callback
     * count as equal, while any observer that is not also a FunctionAdapter never does.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }
}
