/*
 * Wraps a callback as a lifecycle Observer and passes each changed value straight to it.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter8 internal constructor(
	private val callback: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

	override fun getFunctionDelegate(): Function<*> = callback

	/**
	 * Equal to any Observer adapter that wraps the same callback, and hashCode hashes that
	 * callback so the two stay consistent.
	 */
	override fun equals(other: Any?): Boolean {
		return when {
			other !is Observer<*> || other !is FunctionAdapter -> false
			else -> functionDelegate == other.functionDelegate
		}
	}

	override fun hashCode(): Int {
		return functionDelegate.hashCode()
	}

	override fun onChanged(value: Any?) {
		callback(value)
	}
}
