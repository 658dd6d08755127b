/*
 * Renders a titled vertical list of tappable banner cards with Jetpack Compose. BannerList draws a
 * header and then one BannerItem per banner, passing its own callback down unchanged. Each card
 * reports a tap through that callback with a fixed route string and the banner's number. Nothing
 * is drawn when the list is empty.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ixdatro.payco.entity.appapi.Banner

@Composable
fun BannerList(
    modifier: Modifier = Modifier,
    banners: List<Banner>,
    onResult: (String, String) -> Unit
) {
    // Returning early also skips the header and top padding, so an empty list leaves no trace on
    // screen.
    if (banners.isEmpty()) return;

    Column(
        modifier = modifier.padding(top = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(start = 4.dp),
            text = stringResource(id = R.string.campus_main_benefit_title),
            style = TextStyles.benefitTitleStyle,
            color = PaletteColors.highlightColor
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Every card, including the last, is followed by an 8 dp spacer, so three banners leave
        // three gaps.
        banners.forEach { item ->
            BannerItem(
                modifier = Modifier
                    .fillMaxWidth(),
                banner = item,
                onResult = onResult
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

@Composable
fun BannerItem(
    modifier: Modifier = Modifier,
    banner: Banner,
    onResult: (String, String) -> Unit
) {
    // Modifier order matters here: clipping before background rounds the fill, and clickable
    // before padding makes the whole card, padding included, the touch area. Every card sends the
    // same route, so callers can tell banners apart only by bannerNo.
    Row(
        modifier = modifier
            .clip(shape = RoundedCornerShape(20.dp))
            .background(PaletteColors.paletteColor21)
            .clickable(onClick = {
                onResult("app://banner", banner.bannerNo);
            })
            .padding(horizontal = 20.dp, vertical = 21.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            modifier = Modifier
                .clip(shape = CircleShape)
                .size(36.dp),
            url = banner.imageUrl,
            placeholderResId = R.drawable.pds_shape_rect_transparent
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Description and title each show only when non-null and not blank, description above
            // title, each cut to one line. If both are missing, the card shows only the image.
            if (!banner.description.isNullOrBlank()) {
                StyledText(
                    text = banner.description,
                    style = TextStyles.descriptionStyle,
                    color = PaletteColors.paletteColor05,
                    maxLines = 1
                )
            }

            if (!banner.title.isNullOrBlank()) {
                StyledText(
                    text = banner.title,
                    style = TextStyles.titleStyle,
                    color = PaletteColors.paletteColor04,
                    maxLines = 1
                )
            }
        }
    }
}
