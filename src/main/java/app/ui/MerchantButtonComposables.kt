/*
 * Draws a rounded home-screen card with a title and an illustration on top and a tappable action
 * row below. The caller passes in the row's background color and selected state through
 * HomeMerchantButton, and handles taps through onClickMerchant. A preview renders the card in its
 * selected state inside AppTheme.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.mealticket.home.model.HomeMerchantButton

/**
 * Holds no state of its own. The given modifier applies only to the outer Box, so the caller sets
 * size and placement there, while the inner Column always fills that width.
 */
@Composable
fun MerchantButton(
    modifier: Modifier,
    onClickMerchant: () -> Unit,
    button: HomeMerchantButton,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The rounded 20dp background comes before the padding, so the padding sits inside the
        // colored card. The title row and the action row are spaced 8dp apart.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = paletteColor21, shape = RoundedCornerShape(20.dp))
                .padding(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // SpaceBetween keeps the title at the start and the illustration at the end. Both are
            // top-aligned, so the title's 10dp top padding lowers it relative to the image.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(R.string.home_go_merchant_title),
                    modifier = Modifier.padding(top = 10.dp),
                    color = paletteColor04,
                    style = titleStyle,
                )

                Image(
                    painter = painterResource(id = R.drawable.img_home_merchant),
                    // Content description is kept encoded and decoded at runtime
                    contentDescription = DualKeyDecoder.decode(
                        "",
                        (KeySeed.value() xor 0x7155).toShort(),
                        (KeySeed.value() xor 0x2482).toShort(),
                    ),
                    modifier = Modifier.padding(end = 12.dp),
                    contentScale = ContentScale.Fit,
                )
            }

            // Modifier order matters here. Clip comes first, so the ripple and the background both
            // stay inside the 10dp corners. Padding comes last, so the touch area covers the whole
            // row, including 18.5dp above and below the content.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .clickable(onClick = onClickMerchant)
                    .background(color = button.backgroundColor)
                    .padding(horizontal = 10.dp, vertical = 18.5.dp),
                horizontalArrangement = Arrangement.spacedBy(
                    space = 4.dp,
                    alignment = Alignment.CenterHorizontally,
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // When isSelected is true the text uses paletteColor26, otherwise paletteColor04.
                // The chevron tint below makes the same choice, so the text and the icon always
                // match.
                Text(
                    text = stringResource(R.string.home_go_merchant_button),
                    color = if (button.isSelected) paletteColor26 else paletteColor04,
                    style = buttonStyle,
                )

                // The chevron is drawn at a fixed 16dp and tinted rather than shown in its own
                // colors, so it follows the selected state.
                Image(
                    painter = painterResource(id = PdsResources.drawable.pds_ic_24_chevron_right_black_th20),
                    // Content description is kept encoded and decoded at runtime
                    contentDescription = SingleKeyDecoder.decode(
                        "",
                        (KeySeed.value() xor 0x6d6c).toShort(),
                    ),
                    modifier = Modifier.size(16.dp),
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(
                        if (button.isSelected) paletteColor26 else paletteColor04,
                    ),
                )
            }
        }
    }
}

/**
 * Shows the selected state on a paletteColor20 background with a click handler that does nothing.
 */
@Composable
@Preview
fun MerchantButtonPreview() {
    AppTheme {
        MerchantButton(
            modifier = Modifier,
            onClickMerchant = {},
            button = HomeMerchantButton(
                isSelected = true,
                backgroundColor = paletteColor20,
            ),
        )
    }
}
