/*
 * Wraps a Kotlin function as a LiveData Observer and forwards each changed value to it.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserverAdapter3(private val callback: Function1<@ParameterName("t") Any?, Any?>) :
	Observer<Any?>,
	FunctionAdapter {
	override fun getFunctionDelegate(): Function<*> = callback

	override fun onChanged(value: Any?) {
		callback(value)
	}

	/**
	 * Equality follows the wrapped function, so a fresh wrapper around the same function matches
	 * when an observer is removed.
	 */
	override fun equals(other: Any?): Boolean {
		return other is Observer<*> &&
				other is FunctionAdapter &&
				functionDelegate == other.functionDelegate
	}

	override fun hashCode(): Int {
		return functionDelegate.hashCode()
	}
}
