/*
 * Holds ItemList's arguments and renders ItemList with them when invoked inside composition.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class CardListContentLambda(
    val modifier: Modifier,
    val items: List<PointCardTextInfo>,
    val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        ItemList(modifier, items, onClick)
    }
}
