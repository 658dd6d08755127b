/*
 * Adapts a Kotlin function into a lifecycle Observer that forwards each change to it. Equality and
 * hashing are based on that wrapped function.
 */
package app.ui

import androidx.lifecycle.Observer

import kotlin.Unit
import kotlin.jvm.internal.FunctionAdapter

class ObserverWrapper2<T> constructor(@JvmField val callback : (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        callback(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    /**
     * Any observer that also exposes a function delegate counts as equal when the two delegates
     * match.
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
}
