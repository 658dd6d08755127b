/*
 * Draws a rounded, tinted row of three evenly spaced option tiles, each built by
 * CampusBannerCompose.showIconItem with its own icon. Each tile reports a click through one shared
 * onClick callback, passing the text the tile shows and a colour picked for that tile. The
 * caller's modifier places the outer box, and the row fills that box's width.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * The enabled flag is passed only to the third tile, as its opacity; it does not change whether
 * that tile's click handler runs.
 */
@Composable
fun MyCardOptions(
    modifier: Modifier,
    title: String,
    subtitle: String,
    description: String,
    enabled: Boolean,
    onClick: (String, String) -> Unit
) {
    Box(
        modifier = modifier,
    ) {
        // The clip comes before background so the fill takes the 20.dp rounded corners. The
        // vertical padding comes after background, so the coloured area extends above and below
        // the tiles.
        Row(
            modifier = Modifier
                .clip(
                    shape = RoundedCornerShape(
                        20.dp
                    )
                )
                .background(PaletteColors.paletteColor21)
                .fillMaxWidth()
                .padding(vertical = 19.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The first tile reports title with PaletteColors.blue when clicked.
            CampusBannerCompose.showIconItem(
                modifier = Modifier
                    .semantics {
                        // Screen readers announce title for this tile, so the label matches the
                        // subtitle shown under its icon.
                        this.contentDescription = title
                    }
                    .clip(
                        shape = RoundedCornerShape(
                            10.dp
                        )
                    )
                    .clickable(
                        onClickLabel = ByteUtils5.decodeTextAlt(
                            "MASK+kHR+HyIOgioVDwZ2CHcNPiMEPxQ+FAMlPwEIDD8iMgwCLyI0",
                            115.toShort(),
                        ),
                    ) { onClick(title, PaletteColors.blue) }
                    .padding(bottom = 10.dp),
                icon = painterResource(R.drawable.my_card_account),
                optionTitle = ByteUtils4.decodeTextAlt("RKaJuPtsfNd2yhAupMSeBbkfECI", 36735.toShort()),
                subtitle = title,
            )

            // The second tile reports subtitle with PaletteColors.green when clicked.
            CampusBannerCompose.showIconItem(
                modifier = Modifier
                    .semantics { contentDescription = subtitle }
                    .clip(shape = RoundedCornerShape(10.dp))
                    .clickable(
                        onClickLabel = PayloadCodec.decodeStringWithKey("StM7IzVzJRogAR0oAVM1Nx8uIxlZOBI+CxsfPw==", 4693.toShort()),
                    ) { onClick(subtitle, PaletteColors.green) }
                    .padding(bottom = 10.dp),
                icon = painterResource(R.drawable.my_membership),
                optionTitle = ApkCertLoader.decodeString("`XkFWxpfCrM\$dYLDtOi%LQPRYSwct!ecc", 27528.toShort()),
                subtitle = subtitle,
            )

            // The third tile reports description with PaletteColors.paletteColor10 when clicked.
            // As with the other tiles, clip precedes clickable so the touch ripple keeps the 10.dp
            // corners.
            CampusBannerCompose.showIconItem(
                modifier = Modifier
                    .semantics { contentDescription = description }
                    .clip(
                        shape = RoundedCornerShape(10.dp),
                    )
                    .clickable(
                        onClickLabel = ByteUtils2.decodeWithShift("Q~ii[lzwI%6e8xb@bdedt4DXwFwf", 23310.toShort()),
                    ) { onClick(description, PaletteColors.paletteColor10) }
                    .padding(bottom = 10.dp),
                icon = painterResource(R.drawable.my_document),
                optionTitle = ByteUtils2.decodeWithShift("prgsz-hjm>U5]cEfxTj", 8741.toShort()),
                subtitle = description,
                opacity = enabled,
            )
        }
    }
}

/**
 * Preview renders ComposableContentHolder.Content inside AppTheme, so the themed content can be
 * seen in the design tool.
 */
@Composable
@Preview
fun Preview() {
    AppTheme {
        ComposableContentHolder.Content()
    }
}
