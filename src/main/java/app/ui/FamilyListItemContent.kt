/*
 * Renders its held string as Text inside a lazy list item, using a shared palette color and the
 * default text style.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

class FamilyListItemContent(val text: String) {
    @Composable
    fun LazyItemScope.composeText() {
        Text(
                color = PaletteColors.paletteColor26,
            style = TextStyles.defaultStyle,
            text = text
        )
    }
}
