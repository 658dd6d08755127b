/*
 * Renders the placeholder shown when the history list is empty: a dimmed exclamation icon, a title
 * and a centred description stacked in a column. EmptyHistoryContent draws that stack and takes
 * its size from the caller's modifier. EmptyHistoryScreen fills the screen and gives the content a
 * weight so the stack sits centred in the remaining height.
 */
package app.ui

import app.AppResources5
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun EmptyHistoryContent(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription makes accessibility services treat the icon as decorative, and
        // FillBounds stretches it to exactly 32 by 32 dp.
        Image(
            painter = painterResource(id = AppResources5.drawable.ic_resources_icons_allerts_ic_exclamation_black),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            contentScale = ContentScale.FillBounds,
            alpha = 0.5f,
        )
        Text(
            text = stringResource(id = AppResources5.string.couponsharepoint_history_empty_title),
            modifier = Modifier.padding(top = 12.dp),
            style = TextStyles.titleStyle,
            color = PaletteColors.highlightColor,
        )
        // Only the line height of the shared description style is changed, to 19 sp.
        Text(
            text = stringResource(id = AppResources5.string.couponsharepoint_history_empty_description),
            modifier = Modifier.padding(top = 4.dp),
            style = TextStyles.descriptionStyle.copy(lineHeight = 19.sp),
            color = PaletteColors.paletteColor05,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun EmptyHistoryScreen() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives this content all the column's height, so its Center arrangement puts
        // the stack mid-screen despite the parent's Top arrangement.
        EmptyHistoryContent(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        )
    }
}
