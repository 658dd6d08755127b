/*
 * Adapts a Kotlin lambda into a LiveData Observer that passes each changed value straight to that
 * lambda.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver2 (val cb: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        cb(value)
    }

    override fun getFunctionDelegate(): Function<*> = cb

    /**
     * Two observers count as equal when both expose the same function delegate, and hashCode
     * follows that delegate to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
