/*
 * Adapts a one-argument function to a lifecycle Observer, forwarding each value to it; equality
 * and hashing go through the wrapped function, so two adapters around the same function compare
 * equal.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter2(val function: Function1<Any?, Unit>) :
  Observer<Any?>,
  FunctionAdapter {
  override fun onChanged(p0: Any?) {
    function.invoke(p0)
  }

  override fun equals(other: Any?): Boolean =
    if (other is Observer<*> && other is FunctionAdapter) {
      functionDelegate == other.functionDelegate
    } else {
      false
    }

  override fun hashCode(): Int = functionDelegate.hashCode()

  override fun getFunctionDelegate(): Function<*> = function
}
