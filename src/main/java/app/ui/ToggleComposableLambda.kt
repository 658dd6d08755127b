/*
 * Restart lambda for a composable that calls ToggleSwitchComponents.SwitchIconAligned again with
 * the captured modifier and enabled flag. It sets bit 0 on the stored changed flags and passes
 * them through updateChangedFlags.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ToggleComposableLambda(
        val modifier: Modifier, val enabled: Boolean, val changedFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        renderToggle(composer)
    }

    private fun renderToggle(composer: Composer) {
        ToggleSwitchComponents.SwitchIconAligned(modifier, enabled, composer, updateChangedFlags(changedFlags or 1))
    }
}
