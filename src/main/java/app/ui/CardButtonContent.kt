/*
 * Replays a PayAppInfoHeader.addMemberIcon call with the captured modifier, idReady flag, click
 * handler and defaults, packaged as a (Composer, Int) callback.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class CardButtonContent(
    val modifier: Modifier,
    val idReady: Boolean,
    val onClick: () -> Unit,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The flags argument is unused; the stored changed value is passed on with its lowest bit
        // set.
        PayAppInfoHeader.addMemberIcon(modifier, idReady, onClick, composer, updateChangedFlags(changed or 1), defaults)
    }
}
