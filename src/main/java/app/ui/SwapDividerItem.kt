/*
 * Draws a 1dp horizontal divider in paletteColor10 as a lazy-list item, inset 28dp on each side
 * with 20dp of space below.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object SwapDividerItem {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        HorizontalDivider(
            modifier = Modifier.padding(start = 28.dp, end = 28.dp, bottom = 20.dp),
            thickness = 1.dp,
            color = PaletteColors.paletteColor10,
        )
    }
}
