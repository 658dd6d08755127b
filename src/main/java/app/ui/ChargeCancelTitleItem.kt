/*
 * Renders the caution title for cancelling a mobile charge inside a lazy list item, as one gray
 * text with 6dp start and 8dp bottom padding.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * LazyItemScope content showing the charge cancel caution title
 */
object ChargeCancelTitleItem {

    @Composable
    fun composeCancelTitle(scope: LazyItemScope) {
        // The scope becomes the receiver, but the Text uses none of its members, so the title
        // renders the same whatever item it sits in.
        with(scope) {
            Text(
                text = stringResource(ResourceIds.string.charge_mobile_caution_cancel_title),
                modifier = Modifier.padding(start = 6.dp, end = 0.dp, top = 0.dp, bottom = 8.dp),
                color = PaletteColors.Gray900,
                style = TextStyles.TitleMedium
            )
        }
    }
}
