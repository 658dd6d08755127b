/*
 * Draws a full-width, rounded, tappable row that shows a contact title on the left and a small
 * chevron on the right. A preview function renders it inside the app theme. Taps are handed to the
 * caller's onClick and are not handled here.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * The caller's modifier sizes and places the outer Box, while the inner Row always fills that
 * Box's width and keeps its own fixed shape, color and padding.
 */
@Composable
fun ContactItem(
    modifier: Modifier,
    scheme: SchemeInfo,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The modifier order matters: clipping comes before clickable, so the touch ripple stays
        // inside the 20dp corners. Padding comes after background, so the color also covers the
        // padded area.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .clickable(
                    onClickLabel = "",
                    onClick = onClick,
                    role = null,
                )
                .background(
                    color = PaletteColors.paletteColor21,
                    RoundedCornerShape(20.dp)
                )
                .padding(vertical = 21.dp, horizontal = 24.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Falls back to the default title when the scheme has none
            Text(
                text = scheme.title ?: stringResource(ResourceIds5.string.home_contact_us_title),
                color = PaletteColors.paletteColor04,
                style = TextStyles.bodyStyle
            )
            // The chevron has a null content description, so accessibility services skip it and
            // read only the title.
            Image(
                painter = painterResource(PdsResources.drawable.pds_ic_24_chevron_right_black_th20),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
        }
    }
}

@Preview(showBackground = false)
@Composable
fun ContactUsPreview() {
    AppTheme {
        // The SchemeInfo here passes only an empty schemeUrl, and the click handler does nothing.
        ContactItem(
            modifier = Modifier,
            scheme = SchemeInfo(
                schemeUrl = ""
            ),
            onClick = {}
        )
    }
}
