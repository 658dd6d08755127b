/*
 * Renders a rounded card of mission banners from a CampusMissionResult, and draws nothing when
 * there is nothing to show. MissionSection draws the title row and hands each banner to
 * MeliorismConfig, passing its onSelect callback through unchanged as onAction. Each banner row
 * reports a tap by invoking that callback with the banner's anjinPeg and accomplished values, so
 * the caller decides what a tap does.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.milevo.payapp.menu.campus.models.CampusMissionResult
import com.ixdatro.payco.entity.appapi.Banner

@Composable
fun MissionSection(
    modifier: Modifier = Modifier,
    result: CampusMissionResult?,
    onSelect: (String, String) -> Unit,
) {
    // Nothing is emitted, not even the card background, when the result is null or missionItems()
    // is empty; the banner loop below reads missions.
    if (result == null || result.missionItems().isEmpty()) return

    Column(
        modifier = modifier
            .background(PaletteColors.paletteColor21, RoundedCornerShape(20.dp))
            .padding(top = 30.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Title
        Row(
            modifier = Modifier.padding(horizontal = 24.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // A null or blank title, such as "  ", falls back to the localized default mission
            // title resource.
            Text(
                text = result.title.takeIf { !it.isNullOrBlank() }
                    ?: stringResource(AppResources.string.campus_main_mission_title),
                color = PaletteColors.paletteColor04,
                style = TextStyles.headingStyle,
            )
            Image(
                modifier = Modifier.size(28.dp),
                painter = painterResource(AppResources.drawable.ic_fire_28),
                contentDescription = null,
            )
        }
        Spacer(Modifier.height(16.dp))

        // Banners
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // One row per entry in missions, in list order, each stretched to the card's full
            // width.
            result.missions.forEach {
                MeliorismConfig(
                    modifier = Modifier
                        .fillMaxWidth(),
                    banner = it,
                    onAction = onSelect,
                )
            }
        }
    }
}

@Composable
fun MeliorismConfig(
    modifier: Modifier = Modifier,
    banner: Banner,
    onAction: (String, String) -> Unit,
) {
    // Remembered so the same source survives recomposition. The row click and the chevron click
    // share it, and the row draws no indication of its own, so a press anywhere on the row shows
    // the chevron's ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Padding comes before clickable, so the 18/13/24/13 dp margins lie outside the tappable area
    // and only the inner content responds.
    val clickModifier = modifier.padding(start = 18.dp, top = 13.dp, end = 24.dp, bottom = 13.dp)
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { onAction(banner.anjinPeg, banner.accomplished) },
        )
    Row(
        clickModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Clip and background come before size, so the background colour fills the 50 dp circle
        // behind the loaded image.
        AsyncImageWithCallbacks(
            modifier = Modifier
                .clip(CircleShape)
                .background(PaletteColors.paletteColor02)
                .size(50.dp),
            model = banner.imageUrl,
        )
        Spacer(Modifier.width(12.dp))
        // Weight 1f gives the text column all the width left after the 50 dp image, the spacers
        // and the 20 dp chevron, which keeps the chevron at the end of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Title and description are each shown only when non-blank and are cut to one line. If
            // both are blank, the column stays empty.
            if (!banner.title.isNullOrBlank()) {
                StyledText(
                    text = banner.title,
                    color = PaletteColors.paletteColor04,
                    maxLines = 1,
                    style = TextStyles.bodyStyle,
                )
            }
            if (!banner.description.isNullOrBlank()) {
                StyledText(
                    text = banner.description,
                    color = PaletteColors.paletteColor04,
                    maxLines = 1,
                    style = TextStyles.bodyStyle,
                )
            }
        }
        Spacer(Modifier.width(14.dp))
        // The chevron has its own clickable with an unbounded ripple and fires the same callback
        // with the same two values as the row click.
        Image(
            modifier = Modifier
                .clickable(
                    indication = rememberRipple(
                        bounded = false,
                    ),
                    interactionSource = interactionSource,
                    onClick = { onAction(banner.anjinPeg, banner.accomplished) },
                )
                .size(20.dp),
            painter = painterResource(PdsResources.drawable.ic_pds_chevron_right_black_th20),
            contentDescription = null,
        )
    }
}
