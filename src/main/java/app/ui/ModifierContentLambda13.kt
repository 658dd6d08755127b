package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Recomposition lambda that re-invokes the wallet main screen with the captured arguments
class ModifierContentLambda13 : Function2<Composer, Int, Unit> {
  val modifier: Modifier
  val state: WalletMainViewModel
  val changed: Int
  constructor(modifier: Modifier, state: WalletMainViewModel, changed: Int) {
    this.modifier = modifier
    this.state = state
    this.changed = changed
  }

  /**
   * The runtime's Int argument is unused; render always receives the captured changed value with
   * bit 0 forced on.
   */
  public override fun invoke(currentComposer: Composer, unusedFlags: Int) {
    val composer: Composer = currentComposer
    val changedFlags: Int = changed
    // Forces the "changed" bit so the call is re-evaluated
    MyWalletMainScreenKt.render(modifier, state, composer, updateChangedFlags(changedFlags or 1))
  }
}
