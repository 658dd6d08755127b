/*
 * Composer lambda that renders ItemCard for the captured modifier and ActionCard.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ContentRendererLambda(
    private val modifier: Modifier,
    private val card: ActionCard,
    private val flags: Int,
) : (Composer?, Int) -> Unit {

    override fun invoke(p1: Composer?, p2: Int) {
        // The flags come from the captured value with the lowest bit set; the p2 argument is not
        // used.
        ItemCard(modifier, card, p1, updateChangedFlags(flags or 1))
    }
}
