/*
 * Draws one tappable promotion row, 76dp tall. It has a circular image on the left, up to two
 * single-line texts in the middle and a faded chevron on the right. A tap hands the same banner
 * back through onBannerClick, so the caller decides what the tap does. The preview below renders
 * an IconRow inside AppTheme.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.milevo.payapp.menu.main.v5.services.point.data.PointPromotionBanner

@Composable
fun PointPromotionBannerItem(
    banner: PointPromotionBanner,
    onBannerClick: (PointPromotionBanner) -> Unit
) {
    // remember keeps one interaction source across recompositions, so the ripple's pressed state
    // survives redraws of the item.
    val interactionSource = remember { MutableInteractionSource() }

    // clickable sits on the Row, so the full width, including the image and chevron, is the touch
    // target. Role.Button lets accessibility services announce the row as a button.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(76.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = rememberRipple(bounded = true),
                enabled = true,
                onClickLabel = null,
                role = Role.Button,
                onClick = { onBannerClick(banner) }
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // Padding comes before size and clip, so the 50dp circle sits inside a 24dp start margin
        // and a 12dp end margin. Crop fills the circle without stretching the image.
        AsyncImageWithCallbacks(
            url = banner.imageUrl,
            modifier = Modifier
                .padding(start = 24.dp, end = 12.dp)
                .size(50.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Crop
        )

        // weight(1f) gives the text column all width left after the image and chevron, so long
        // texts ellipsize instead of pushing the chevron out.
        Column(
            modifier = Modifier
                .weight(1.0f)
                .wrapContentHeight(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // The subtitle is drawn above the title. Each text appears only when its has-check
            // passes, and the ?: "" fallback only satisfies the nullable type.
            if (banner.hasSubtitle()) {
                Text(
                    text = banner.subtitle ?: "",
                    style = TextStyles.subtitleStyle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            if (banner.hasTitle()) {
                Text(
                    text = banner.title ?: "",
                    style = TextStyles.titleStyle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        // A null contentDescription marks the chevron as decorative, since the row's button role
        // already carries the meaning.
        Image(
            painter = painterResource(id = R.drawable.ic_resources_flexible_pds_icons_ic_pds_chevron_right_black_th_20),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 24.dp, start = 8.dp)
                .size(16.dp)
                .alpha(0.6f)
        )
    }
}

@Preview
@Composable
fun PointPromotionBannerPreview() {
    AppTheme {
        IconRow(
            painter = painterResource(id = R.drawable.ic_resources_flexible_pds_icons_ic_pds_chevron_right_black_th_20),
            text = "점포 혜택"
        )
    }
}
