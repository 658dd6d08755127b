/*
 * Wraps a call to TooltipPopupRaw as a Composer lambda, using the captured modifier, popup
 * positioner, click handler and flags.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class CardButtonContentLambda(
    private val modifier: Modifier,
    private val popup: DropdownPopupPositioner,
    private val onClick: () -> Unit,
    private val flags: Int,
) : (Composer?, Int) -> Unit {

    override fun invoke(p1: Composer?, p2: Int) {
        // The flags are captured when the lambda is built, and the lowest bit is set before
        // updateChangedFlags; the p2 argument is not used.
        TooltipPopupRaw(modifier, popup, onClick, p1, updateChangedFlags(flags or 1))
    }
}
