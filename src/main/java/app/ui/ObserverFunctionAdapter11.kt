/*
 * Wraps a Kotlin function as a LiveData Observer and passes each onChanged value to it.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter11<T>(private val callback: Function1<T, Unit>) :
    androidx.lifecycle.Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = callback

    /**
     * Two adapters around the same function compare equal, and hashCode agrees with that. This
     * lets an observer be found and removed again when rebuilt from that function.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(it: T) {
        callback.invoke(it)
    }
}
