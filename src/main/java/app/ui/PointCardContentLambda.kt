/*
 * Stores every argument of one snap list call so the Compose runtime can run that call again when
 * the list needs to recompose.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class PointCardContentLambda(private val modifier: Modifier, private val initialIndex: Int, private val visibleCount: Int, private val items: List<SnapListItem>, private val itemHeight: Float, private val centerOffset: Int, private val onItemSelected: (Int) -> Unit, private val changed: Int, private val defaults: Int) : Function2<Composer, Int, Unit> {
    // Recomposes the snap list with the captured arguments
    override fun invoke(composer: Composer, num: Int) {
        // Setting the lowest bit of the stored changed flags makes the restarted call recompose
        // rather than skip; the incoming num argument is ignored.
        snapLazyList(this.modifier, this.initialIndex, this.visibleCount, this.items, this.itemHeight, this.centerOffset, this.onItemSelected, composer, updateChangedFlags(changed or 1), this.defaults)
    }
}
