/*
 * Wraps a renderItems call as a Compose function of a Composer and change flags, capturing the
 * items, modifier and flags to pass on each invocation.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ItemListContentLambda(
    private val items: List<DisplayItem>,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val changedFlagsExtra: Int,
) : Function2<Composer?, Int, Unit> {

    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // The stored flags are ORed with 1 and passed through updateChangedFlags, while the
        // incoming changed argument is not consulted.
        renderItems(
            items = items,
            modifier = modifier,
            composer = composer,
            changedFlags = updateChangedFlags(
                flags = changedFlags or 1
            ),
            changedFlagsExtra = changedFlagsExtra
        )
    }
}
