/*
 * Renders one row of a lazy list as an 8 dp rounded surface that holds the string at the given
 * index as its title. Padding comes before fillMaxWidth, so the surface fills the width left after
 * the 12 dp side insets.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ListItemComposable3(
    val items: List<String>
) {
    @Composable
    fun composeItem(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index must lie in 0 until items.size, because elementAt throws otherwise.
        items.elementAt(index).let { text ->
            Surface(
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 16.dp)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                color = PaletteColors.paletteColor10,
                content = {
                    TitleTextComposable(text)
                }
            )
        }
    }
}
