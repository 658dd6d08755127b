/*
 * Adapts a Kotlin function to a LiveData Observer by forwarding each value to it. Equality and
 * hash code follow the wrapped function, so two adapters over the same function compare equal.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver46<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    private fun dispatch(i: Int, vararg a: Any?): Any? = when (i) {
        0x00029E50 -> Unit.also { function.invoke(a[0] as T) }
        0x000406C0 -> function as? Function<*>
        // Null, and any object that is not an Observer implementing FunctionAdapter, compares
        // unequal.
        0x0001BB10 -> (a[0] as? Observer<*>)?.let {
            it as? FunctionAdapter
        }?.let {
            it.functionDelegate == this.functionDelegate
        } ?: false
        0x0001C2F0 -> this.functionDelegate.hashCode()
        else -> null    }

    override fun getFunctionDelegate(): Function<*> = dispatch(0x000406C0) as Function<*>

    override fun onChanged(value: T): Unit = dispatch(0x00029E50, value) as Unit

    override fun equals(other: Any?): Boolean = dispatch(0x0001BB10, other) as Boolean

    override fun hashCode(): Int = dispatch(0x0001C2F0) as Int
}
