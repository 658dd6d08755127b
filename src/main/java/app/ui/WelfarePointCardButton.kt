/*
 * Renders a rounded, tappable link row from a HomeWelfarePointPhysicalCardLinkButton model, with
 * an optional remote icon, an optional title and subtitle column, and a trailing chevron. A tap
 * passes the model's schemeUrl to the caller's callback, and only when that URL is non-null, so
 * the caller decides what to do with it. A private preview draws the row in light and dark mode.
 */
package app.ui

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.mealticket.home.model.HomeWelfarePointPhysicalCardLinkButton
import com.ixdatro.payco.mealticket.home.model.HomeWelfarePointPhysicalCardLinkButtonType

/**
 * The Box applies the caller's modifier to the outer container, so the row inside keeps its own
 * shape, padding and click area.
 */
@Composable
fun LinkButton(
    modifier: Modifier,
    onLinkClick: (schemeUrl: String) -> Unit,
    button: HomeWelfarePointPhysicalCardLinkButton,
    ) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Clip comes before clickable so the press ripple stays inside the rounded corners.
        // Padding comes last, so the padded area is also clickable.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .clickable(
                    onClick = {
                        button.schemeUrl?.let { onLinkClick(it) }
                    }
                )
                .background(PaletteColors.paletteColor21, shape = RoundedCornerShape(20.dp))
                .padding(horizontal = 16.dp, vertical = 18.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The icon slot is emitted only for a non-null imageUrl and takes 40dp plus a 4dp gap
            // before the text.
            button.imageUrl?.let { icon ->
                ImageLoader3.AsyncImageWithCallbacks(
                    imageUrl = icon,
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .size(40.dp),
                    contentScale = ContentScale.Fit
                )
            }

            // The column appears only when at least one text is non-empty. Its weight(1f) pushes
            // the chevron to the right edge; without it, the chevron sits right after the icon.
            if (!button.title.isNullOrEmpty() || !button.subTitle.isNullOrEmpty()) {
                Column(
                    modifier = Modifier
                        .weight(1f),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // This checks only for null. An empty title still emits an empty Text when the
                    // subtitle is non-empty, and spacedBy then adds 2dp above the subtitle.
                    button.title?.let {
                        Text(
                            text = it,
                            color = PaletteColors.paletteColor04,
                            style = TextStyles.titleStyle
                        )
                    }
                    button.subTitle?.let {
                        Text(
                            text = it,
                            color = PaletteColors.paletteColor06,
                            style = TextStyles.subTitleStyle
                        )
                    }
                }
            }
            // The chevron is always drawn, and its empty contentDescription gives it no spoken
            // label.
            Image(
                painter = painterResource(PdsResources.drawable.ic_pds_chevron_right_black_th20),
                contentDescription = "",
                modifier = Modifier
                    .size(16.dp),
                contentScale = ContentScale.Fit
            )
        }
    }
}

/**
 * Both previews share a 144dp height and differ only in night mode.
 */
@Preview(heightDp = 144)
@Preview(heightDp = 144, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    AppTheme {
        // With subTitle null, the column shows only the title line.
        LinkButton(
            Modifier,
            onLinkClick = {},
            button = HomeWelfarePointPhysicalCardLinkButton(
                type = HomeWelfarePointPhysicalCardLinkButtonType.PHYSICAL_CARD_HISTORY,
                title = "Title",
                subTitle = null,
                schemeUrl = "https://www.google.com"
            )
        )
    }
}
