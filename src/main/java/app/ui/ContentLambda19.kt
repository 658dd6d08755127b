package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Recomposition lambda that re-invokes ActionButtonRow with the captured arguments
class ContentLambda19 : Function2<Composer, Int, Unit> {
  val state: AmountInputViewModel
  val content: Function0<Unit>
  val changed: Int
  constructor(state: AmountInputViewModel, content: Function0<Unit>, changed: Int) {
    this.state = state
    this.content = content
    this.changed = changed
  }

  /**
   * The Int passed by the runtime is ignored; flags always come from the changed value captured at
   * construction, with bit 0 set first.
   */
  public override fun invoke(currentComposer: Composer, unusedFlags: Int) {
    val composer: Composer = currentComposer
    val changedFlags: Int = changed
    // Forces the "changed" bit so the call is re-evaluated
    CollapsibleListComponentsKt.ActionButtonRow(state, content, composer, updateChangedFlags(changedFlags or 1))
  }
}
