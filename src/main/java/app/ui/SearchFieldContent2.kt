/*
 * Packs a modifier, painter, id, two callbacks and two ints into a function that Compose calls
 * with a composer, and that calls ImageCard again with everything captured. The caller's composer
 * is passed through, and the two ints become ImageCard's last two arguments.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.painter.BitmapPainter

// Restarts ImageCard with the captured arguments on recomposition
class SearchFieldContent2(
    val modifier: Modifier,
    val placeholderString: BitmapPainter,
    val cardId: String,
    val description: (String) -> Unit,
    val menuExpanded: (FocusState, BringIntoViewRequester) -> Unit,
    val listId: Int,
    val viewId: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // The expression listId + 1 - (listId and 1) sets the lowest bit, so 6 becomes 7 and 7
        // stays 7. The result is then passed through updateChangedFlags, and p2 is not used.
        ImageCard(modifier, placeholderString, cardId, description, menuExpanded, p1, updateChangedFlags(listId + 1 - (listId and 1)), viewId)
    }
}
