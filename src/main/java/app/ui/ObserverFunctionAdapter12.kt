/*
 * Adapts a Kotlin function to a LiveData Observer and forwards each changed value to it. Through
 * FunctionAdapter, equality and hash code follow the wrapped function, so two adapters around the
 * same function are treated as equal by anything that relies on equals.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter12(
    @JvmField val function:(Any?) -> Unit
) :Observer<Any?>, FunctionAdapter{
    private fun delegate(): Any? {
        return function
    }

    private fun delegateHashCode(): Any? {
        return functionDelegate.hashCode()
    }

    private fun dispatch(vararg args: Any?): Any? {
        return function(args[0])
    }

    private fun isEqualTo(vararg args: Any?): Any? {
        // Only objects that are both an Observer and a FunctionAdapter can compare equal; anything
        // else, including null, gives false.
        if (args[0] !is Observer<*> || args[0] !is FunctionAdapter)
            return false
        return functionDelegate == (args[0] as FunctionAdapter).functionDelegate
    }

    override fun equals(other: Any?): Boolean {
        return isEqualTo(other) as Boolean
    }

    override fun getFunctionDelegate(): Function<*> = delegate() as Function<*>

    override fun hashCode(): Int {
        return delegateHashCode() as Int
    }

    override fun onChanged(value: Any?) {
        dispatch(value)
    }
}
