/*
 * Adapts a plain callback into a LiveData Observer, forwarding each value, and as a
 * FunctionAdapter bases equality on the wrapped function.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter9(
    val callback: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): kotlin.Function<*> {
        return callback as Function<*>
    }

    override fun onChanged(t: Any?) {
        callback(t)
    }

    /**
     * Wrappers around equal delegates compare equal, so a new wrapper can match one already
     * registered.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
            other is FunctionAdapter &&
            this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
