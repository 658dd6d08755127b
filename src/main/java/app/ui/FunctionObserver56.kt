/*
 * Wraps a one-argument function as a LiveData observer whose equality and hash follow the wrapped
 * function, so two wrappers of one function count as one observer.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Intrinsics

class FunctionObserver56 constructor(
    val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    public override fun getFunctionDelegate(): Function<*> {
        return this.function
    }

    override fun onChanged(t: Any?) {
        this.function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        // Any FunctionAdapter observer with an equal delegate is equal.
        return other is Observer<*> && other is FunctionAdapter && Intrinsics.areEqual(
                getFunctionDelegate(), (other as FunctionAdapter).getFunctionDelegate())
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
