/*
 * Restart callback that renders WalletMainScreen again with the captured modifier and view model.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/** Composable render callback. */
class ModifiedScreenLambda(val modifier: Modifier, val state: WalletMainViewModel, val changedFlags: Int) : (Composer, Int) -> Unit {
    /**
     * The low bit is set on the captured flags; the incoming changed value is ignored.
     */
    override fun invoke(composer: Composer, changed: Int) { WalletMainScreen(modifier = modifier, viewModel = state, composer = composer, changed = updateChangedFlags(changedFlags or 1)) }
}
