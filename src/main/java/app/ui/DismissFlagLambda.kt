/*
 * Function object that, when invoked, passes its boolean state and false to
 * ScaffoldScreens.setFourthFlag.
 */
package app.ui

import androidx.compose.runtime.MutableState

public class DismissFlagLambda(val flagState: MutableState<Boolean>) : Function0<Unit> {
  public override operator fun invoke() {
    ScaffoldScreens.setFourthFlag(this.flagState, false)
  }
}
