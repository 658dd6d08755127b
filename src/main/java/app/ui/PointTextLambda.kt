/*
 * Restart lambda that re-runs ListItemRow with primaryText as label and secondaryText as value,
 * ignoring its Int argument. The stored changed flags get their lowest bit set and go through
 * updateChangedFlags.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class PointTextLambda(
    private val modifier: Modifier,
    private val primaryText: String,
    private val secondaryText: String,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, unused: Int) {
        ListItemRow(
            modifier = modifier,
            label = primaryText,
            value = secondaryText,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            defaults = defaults
        )
    }
}
