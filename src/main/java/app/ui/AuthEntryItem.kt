/*
 * Draws a rounded card with a title, a fixed authorization badge and a tappable subtitle row. The
 * subtitle row reports taps through `confirmed`, passing `detail` and an empty string, and only
 * does so while `enabled` is true. A chevron appears only when the entry is enabled and `detail`
 * has non-blank text. A light-theme preview renders one sample entry.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * `detail` is never displayed. It only controls the chevron and is the first argument handed to
 * `confirmed`.
 */
@Composable
fun showAuthEntry(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    detail: String,
    enabled: Boolean = true,
    confirmed: (String, String) -> Unit
) {

    Column(
        modifier = modifier
            .background(
                color = PaletteColors.paletteColor25,
                shape = RoundedCornerShape(20.dp)
            )
            .padding(horizontal = 24.dp, vertical = 30.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With `weight(1f, fill = false)` a long title shrinks and ellipsizes after two lines
            // so the badge keeps its room, while a short title takes only its natural width.
            Text(
                modifier = Modifier
                    .weight(1f, fill = false),
                text = title,
                color = PaletteColors.paletteColor04,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyles.titleStyle,
            )
            // The outer top padding comes before the background, so it pushes the badge down
            // without being tinted. The inner padding comes after it, giving the badge its colored
            // margin.
            Text(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .alignByBaseline()
                    .background(
                        color = Color(0xFF6A7BFF),
                        shape = RoundedCornerShape(4.dp),
                    )
                    .padding(horizontal = 5.dp, vertical = 3.dp),
                text = stringResource(R.string.auth),
                color = PaletteColors.paletteColor26,
                textAlign = TextAlign.Center,
                style = TextStyles.buttonStyle,
            )
        }
        // The 3dp padding moves the text 3dp right, and the -3dp x offset moves it back. The text
        // stays aligned with the title while the ripple area grows on each side.
        Row(
            modifier = Modifier
                .offset(x = (-3).dp, y = 3.dp)
                .clip(RoundedCornerShape(6.dp))
                .clickable { if (enabled) confirmed(detail, "") }
                .padding(3.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier,
                text = subtitle,
                color = PaletteColors.paletteColor04,
                style = TextStyles.subtitleStyle,
            )
            if (enabled && detail.isNotBlank()) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_pds_chevron_right_black_th20),
                    contentDescription = null
                )
            }
        }
    }
}

@Preview
@Composable
fun PreviewAuthEntry() {
    AppTheme (
        darkTheme = false
    ) {
        // `enabled` defaults to true and `detail` is non-blank here, so the preview shows the
        // chevron.
        showAuthEntry(
            title = "消息通知",
            subtitle = "9.0（23）",
            detail = "Android",
        ) { title,content -> }
    }
}
