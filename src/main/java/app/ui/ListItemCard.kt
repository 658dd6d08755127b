/*
 * Draws one entry of a string list as a lazy-list row: a rounded Surface with the palette
 * background that holds the text in medium 16sp type. The class stores the list and is invoked as
 * an extension on LazyItemScope with the row index, so it fits inside a lazy list's items block.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

private const val CARD_PADDING_HORIZONTAL = 12
private const val CARD_PADDING_VERTICAL = 16
private const val CARD_ITEM_RADIUS = 8

class ListItemCard(
    val items: List<String>
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must lie within items, or this lookup throws IndexOutOfBoundsException.
        val item = items[index]
        // Padding comes before fillMaxWidth, so the card fills the width left after the 12dp side
        // margins, not the whole row.
        Surface(
            modifier = Modifier
                .padding(
                    horizontal = CARD_PADDING_HORIZONTAL.dp,
                    vertical = CARD_PADDING_VERTICAL.dp
                )
                .fillMaxWidth(),
            shape = RoundedCornerShape(CARD_ITEM_RADIUS.dp),
            color = PaletteColors.paletteColor10
        ) {
            TextLineComposable(item)
        }
    }
}

@Composable
private fun TextLineComposable(message: String) {
    // The inner 12dp padding keeps the text away from the card's rounded edges.
    Text(
        text = message,
        modifier = Modifier
            .padding(12.dp),
        fontWeight = FontWeight.Medium,
        fontSize = 16.sp
    )
}
