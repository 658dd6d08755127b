/*
 * Holds the arguments of one ExpandableItem call so that Compose can replay that call when the
 * item has to recompose.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class ExpandableItemRecompose(
    private val modifier: Modifier,
    private val item: ExpandableGroup,
    private val changed: Int,
    private val flags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The incoming Int is ignored. The stored changed mask gets its lowest bit set before
     * updateChangedFlags adjusts it for the replayed call.
     */
    override fun invoke(p1: Composer, p2: Int) {
        ExpandableItem(
            modifier = this.modifier,
            item = this.item,
            composer = p1,
            changed = updateChangedFlags(this.changed or 1),
            flags = flags)
    }
}
