/*
 * Compose content lambda that renders ReceiptScreen with the captured modifier and content,
 * passing the captured changed flags with the lowest bit forced on through updateChangedFlags.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ModifierContentSlot(
        val modifier: Modifier,
        val content: ReceiptContentState,
        val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        ReceiptScreen(
                modifier, content,
                p1,
                updateChangedFlags(changedFlags or 1)
        )
    }
}
