/*
 * Composable lazy-list item showing the localized empty-contacts label in body style and highlight
 * color across the full width.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

object EmptyContactLabelItem {

    /**
     * As a LazyItemScope extension, it can only be called from a lazy list item block; the 30 dp
     * top padding separates the label from whatever sits above.
     */
    @Composable
    fun LazyItemScope.Content() {
        Text(
            text = stringResource(ResourceR.string.point_family_invite_contact_empty_label),
            style = TextStyles.bodyStyle,
            color = PaletteColors.HighlightColor,
            modifier = Modifier
                .padding(start = 4.dp, end = 4.dp, top = 30.dp)
                .fillMaxWidth()
        )
    }
}
