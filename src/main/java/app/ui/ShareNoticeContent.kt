/*
 * Compose content showing a centered column. The first line is a fixed string resource. When
 * montId is non-empty, a second line with that text appears beneath it, and each line has its own
 * palette color and text style.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

class ShareNoticeContent(val montId: String?) {

    @Composable
    fun RenderContent() {
        // Fills the width with 10dp above and 8dp below, and no side padding.
        val modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 10.dp,
                bottom = 8.dp,
            )

        // Children stack from the top and are centred horizontally.
        Column(modifier, Arrangement.Top, Alignment.CenterHorizontally) {
            Text(
                text = stringResource(R.string.couponsharepoint_home_dashboard_disagree_button),
                color = PaletteColors.paletteColor26,
                style = TextStyles.primaryTextStyle,
            )
            // The secondary line is only shown when there is text for it
            if (!montId.isNullOrEmpty()) {
                // The isNullOrEmpty check smart-casts montId to a non-null String here.
                Text(
                    text = montId,
                    color = PaletteColors.paletteColor28,
                    style = TextStyles.secondaryTextStyle,
                )
            }
        }
    }
}
