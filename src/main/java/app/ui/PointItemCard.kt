/*
 * Draws one item of a lazy list as a flat, rounded, outlined card. The item is drawn only when the
 * list has fewer than three cards. As an extension on LazyItemScope, it can only be called from
 * inside a lazy list's item content.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.PaletteColors
import app.ui.PointItemList

@Composable
fun LazyItemScope.PointItemCard(
    items: PointItemList,
    onClick: () -> Unit
) {

    // For example, a size of 2 draws the card, while a size of 3 draws nothing, so that list item
    // takes no visible space.
    if(items.cards.size < 3) {

        // The card has zero elevation and relies on the 1 dp border for its outline.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 10.dp),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = PaletteColors.paletteColor26),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
            border = BorderStroke(1.dp, PaletteColors.paletteColor08)
        ) {
            // The click callback is passed on unchanged to the body content.
            CardBodyContent(onClick)
        }

    }
}
