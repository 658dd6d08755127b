/*
 * Adapts a Kotlin function to a LiveData Observer, forwarding each changed value to the callback.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver3(@JvmField val callback: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        return callback.invoke(t);
    }

    override fun getFunctionDelegate(): Function<*> {
        return callback;
    }

    override fun equals(other: Any?): Boolean {
        // Wrappers are equal when they wrap the same function
        if (other is Observer<*> && other is FunctionAdapter) {
            // Comparing the wrapped functions makes lookups by equality treat two wrappers around
            // one lambda as the same observer.
            return this.getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
        }

        return false;
    }

    override fun hashCode(): Int {
        // The hash uses only the delegate, matching equals.
        return this.getFunctionDelegate().hashCode()
    }
}
