/*
 * Renders one lazy-list row that shows the mobile-charge caution headline in the highlight color
 * and the headline text style.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.ChargeMobileCautionItem() {
    // The padding indents the text 6dp from the start and leaves 24dp below it, with nothing on
    // top.
    Text(
        text = stringResource(ResourceIds.string.charge_mobile_caution_headline),
        modifier = Modifier.padding(start = 6.dp, top = 0.dp, bottom = 24.dp),
        color = PaletteColors.highlightColor,
        style = TextStyles.headline
    )
}
