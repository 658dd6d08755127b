/*
 * Restart lambda that redraws one selectable account row with the arguments it captured, so
 * Compose can rerun that row by itself.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class CollectionItemComposable(
    private val modifier: Modifier,
    private val title: String,
    private val subtitle: String,
    private val designation: String,
    private val icon: Long?,
    private val hasOnNext: Boolean,
    private val onClick: (Long) -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, force: Int) {
        // The lowest bit is set on the captured flags before they are adjusted and passed on, as
        // Compose does for restarted groups.
        SelectableAccountRow(
            modifier,
            title,
            subtitle,
            designation,
            icon,
            hasOnNext,
            onClick,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
