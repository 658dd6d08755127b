package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter17<T>(val callback: (T) -> Unit) :
    Observer<T>,
    FunctionAdapter {
    override fun onChanged(t: T) {
        callback(t)
    }
    override fun getFunctionDelegate(): Function<*> = callback
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate() else false
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
