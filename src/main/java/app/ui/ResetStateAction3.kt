/*
 * Callable that sets flaggedState to false through ScaffoldScreens.setFirstFlag.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ResetStateAction3(
  val flaggedState: MutableState<Boolean>
) : () -> Unit {
  override fun invoke() {
    ScaffoldScreens.setFirstFlag(flaggedState, false)
  }
}
