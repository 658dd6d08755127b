/*
 * Replays a call to ActionButtons.ActionButton with the modifier, enabled flag, text, click
 * handler and defaults captured at construction, so it works as a (Composer, Int) callback.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ActionButtonContent6(
    val modifier: Modifier,
    val enabled: Boolean,
    val text: String,
    val onClick: () -> Unit,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags argument is ignored; the stored changed value gets its lowest bit set
        // before updateChangedFlags.
        ActionButtons.ActionButton(modifier, enabled, text, onClick, composer, updateChangedFlags(changed or 1), defaults)
    }
}
