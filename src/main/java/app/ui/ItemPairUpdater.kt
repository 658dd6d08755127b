/*
 * Restart lambda that re-runs ItemPair with two captured ActionCard values and three change
 * callbacks when Compose recomposes that scope.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ItemPairUpdater(
    val modifier: Modifier,
    val cardInfo: ActionCard,
    val secondCardInfo: ActionCard,
    val onCardNameChanged: (String, String) -> Unit,
    val onFinalCardNumberChanged: (String) -> Unit,
    val onUpdateCardImages: (String) -> Unit,
    val changedFlags: Int
) : (Composer, Int) -> Unit {

    /**
     * The changed argument is unused; the captured flags with bit 0 forced on are passed instead,
     * and the callbacks are forwarded unchanged.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        ItemPair(
            modifier,
            cardInfo,
            secondCardInfo,
            onCardNameChanged,
            onFinalCardNumberChanged,
            onUpdateCardImages,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
