/*
 * Renders one entry of a string list as a padded, full-width text row inside a lazy list, using
 * the shared palette color and list item text style.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class BenefitItemContent(
    val items: List<String>,
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // The index must lie within items; an out-of-range index throws.
        val item = items[index]
        Text(
            text = item,
            modifier =
                Modifier
                    .padding(horizontal = 20.dp, vertical = 16.dp)
                    .fillMaxWidth(),
            color = PaletteColors.paletteColor26,
            style = TextStyles.listItemTextStyle,
        )
    }
}
