/*
 * Renders every bookmark in the list as a clickable text item inside a flow row, and hands that
 * bookmark's URL to the caller's callback when it is tapped.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.Content(items: List<Bookmark>, onItemClick: (String) -> Unit) {
    var i = 0
    // Walks the list by index from 0 to size minus one, so an empty list renders nothing.
    while (i < items.size) {
        // Each click handler captures its own item, not the loop index
        val item = items[i]
        Text(
            text = item.title,
            color = PaletteColors.paletteColor04,
            style = TextStyles.body,
            modifier = Modifier.clickable(
                onClickLabel = ApkCertLoader.decodeString(
                    "",
                    (SeedProviderT.seed() xor -19683).toShort()
                ),
                onClick = { onItemClick(item.url) }
            )
        )
        i++
    }
}
