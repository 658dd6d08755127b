package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * A wrapper class for function references to be used as Observers (e.g. LiveData Observer)
 */
class FunctionObserver5<T>(@JvmField val callback: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) = callback.invoke(value)

    override fun getFunctionDelegate(): Function<*> = callback

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    override fun hashCode() = getFunctionDelegate().hashCode()

}
