/*
 * Draws a pill-shaped clickable selector with a text label followed by a downward triangle icon;
 * the caller supplies the outer modifier, the label and the click action, and the preview shows
 * only an empty theme.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun DropdownSelector(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
) {
    Box(modifier = modifier) {
        // Clipping comes before clickable so the press ripple stays inside the rounded shape; the
        // border reuses that shape, and padding comes last so it sits inside both.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(25.dp))
                .clickable(onClick = onClick)
                .border(1.dp, PaletteColors.paletteColor05, RoundedCornerShape(25.dp))
                .padding(start = 18.dp, top = 11.dp, end = 16.dp, bottom = 11.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Turning off font padding trims extra space so the label centers evenly beside the
            // 18.dp icon.
            Text(
                text = text,
                style = TextStyles.body.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                color = PaletteColors.paletteColor04,
            )

            // The icon is decorative, so only the label is read by accessibility services.
            Image(
                painter = painterResource(id = PdsResources.drawable.pds_ic_24_triangle_down_black_th20),
                contentDescription = null,
                modifier = Modifier.size(size = 18.dp)
            )
        }
    }
}

@Composable
@Preview
fun DropdownSelectorPreview() = AppTheme {
}
