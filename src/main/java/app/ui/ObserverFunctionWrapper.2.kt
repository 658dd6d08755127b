/*
 * Adapts an (Any?) -> Unit function into a LiveData Observer. Equality and hash code follow the
 * wrapped function, so two wrappers of one function match, and removeObserver can find the
 * observer through a new wrapper.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionWrapper(
	private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
	override fun getFunctionDelegate(): Function<*> = function

	override fun equals(other: Any?): Boolean {
		return other is Observer<*> && other is FunctionAdapter && this.functionDelegate == other.functionDelegate
	}

	override fun hashCode(): Int {
		val hashCode: Int = functionDelegate.hashCode()
		return hashCode
	}

	override fun onChanged(value: Any?) {
		function.invoke(value)
	}
}
