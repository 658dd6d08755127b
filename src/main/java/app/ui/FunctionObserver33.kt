/*
 * Adapts a plain lambda into a LiveData Observer that passes each emitted value to it.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver33(
  val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

  override fun onChanged(value: Any?) {
    function.invoke(value)
  }

  override fun getFunctionDelegate(): Function<*> = function

  /**
   * Equality and hash rely only on the wrapped function, so two adapters around one lambda count
   * as the same observer when it is removed.
   */
  override fun equals(other: Any?): Boolean =
    if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false

  override fun hashCode(): Int =
    functionDelegate.hashCode()
}
