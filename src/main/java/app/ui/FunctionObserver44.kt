/*
 * Adapts a Kotlin function to a LiveData Observer and forwards each changed value to it.
 */
package app.ui

class FunctionObserver44 (val callback: kotlin.jvm.functions.Function1<Any?, Unit>) : androidx.lifecycle.Observer<Any?>,
    kotlin.jvm.internal.FunctionAdapter {
    override fun onChanged(it: Any?) {
        callback.invoke(it)
    }

    override fun getFunctionDelegate(): kotlin.Function<*> = callback

    /**
     * Two adapters are equal when they wrap an equal function, and hashCode uses the same delegate
     * so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
