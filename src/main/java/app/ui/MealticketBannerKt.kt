/*
 * Renders a tappable meal-ticket card in Compose: a title, a row with an optional logo beside a
 * one-line name and a circular chevron, and a campus banner below when a banner model is given.
 * Taps on the card body and on the chevron both go to onClickBanner, while the campus banner's tap
 * goes to onClickMore. Whether logoUrl is non-empty decides both whether the logo appears and how
 * the name is colored and styled.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milevo.payapp.model.my.MyBizCampusBannerType
import com.milevo.payapp.model.my.MyMealticketBanner

@Composable
fun MealticketBanner(
    modifier: Modifier,
    mainPrimaryInfo: String?,
    logoUrl: String?,
    banner: MyMealticketBanner?,
    onClickBanner: (partnerCode: String) -> Unit,
    onClickMore: (partnerCode: String, redirectUrl: String) -> Unit
) {
    // The card body and the chevron share one interaction source, so a press anywhere on the card
    // reaches the chevron's indication. The body sets its own indication to null, so it draws no
    // ripple itself.
    val interactionSource = remember { MutableInteractionSource() }

    Box(modifier = modifier) {
        Column(
            modifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClickLabel = "",
                    onClick = {
                        onClickBanner("")
                    }
                )
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 12.dp)
        ) {
            Text(
                text = "",
                modifier = Modifier,
                color = AppColors.titleText,
                style = AppTypography.titleStyle
            )
            Row(
                modifier = Modifier
                    .padding(top = 3.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f gives this inner row all the width left after the 20dp chevron and the
                // 8dp spacing, so a long name cannot push the chevron off the edge.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null or empty logoUrl skips the image. The same test decides the name's
                    // color and style, so the three choices stay in step.
                    if (!logoUrl.isNullOrEmpty()) {
                        RemoteImage(
                            data = logoUrl,
                            contentScale = ContentScale.FillHeight,
                            modifier = Modifier.height(44.dp)
                        )
                    }
                    if (mainPrimaryInfo != null) {
                        // With fill set to false, the name takes only the width it needs, up to
                        // the remaining share. It is cut with an ellipsis on one line once it
                        // overflows.
                        Text(
                            text = mainPrimaryInfo,
                            modifier = Modifier.weight(1f, fill = false),
                            color = if (!logoUrl.isNullOrEmpty()) AppColors.nameTextWithLogo else AppColors.nameText,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = if (!logoUrl.isNullOrEmpty()) {
                                AppTypography.bodyStyle
                            } else {
                                // copy replaces only the font size and keeps the headline style's
                                // other attributes.
                                AppTypography.headlineStyle.copy(fontSize = 20.sp)
                            }
                        )
                    }
                }
                // Modifier order matters here. size fixes a 20dp box, and clip then bounds the
                // ripple to a circle. Padding applied after clickable insets the drawn icon to
                // 18dp, while the touch area stays 20dp.
                Image(
                    painter = painterResource(
                        id = R.drawable.resources_flexible_pds_icons_ic_pds_chevron_right_black_th_30
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .semantics { }
                        .size(20.dp)
                        .clip(CircleShape)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = LocalIndication.current,
                            onClick = {
                                onClickBanner("")
                            }
                        )
                        .padding(1.dp)
                )
            }

            // The campus banner is composed only for a non-null banner. Its status is BLACK or
            // NORMAL depending on banner.type, and its click passes banner.type and
            // banner.officeName to onClickMore.
            if (banner != null) {
                CampusBannerCompose.showCampusBanner(
                    modifer = Modifier
                        .padding(top = 10.dp)
                        .fillMaxWidth(),
                    officeName = banner.officeName,
                    status = if (banner.type == "") {
                        MyBizCampusBannerType.BLACK
                    } else {
                        MyBizCampusBannerType.NORMAL
                    },
                    iconDrawable = painterResource(id = R.drawable.my_biz_banner_icon),
                    onBannerClick = {
                        onClickMore(banner.type, banner.officeName)
                    }
                )
            }
        }
    }
}

/**
 * The sample passes an empty logoUrl, so the preview shows the no-logo branch: the name in
 * nameText color with the headline style at 20sp.
 */
@Composable
fun MealticketBannerPreview() {
    ThemeWrapper {
        MealticketBanner(
            modifier = Modifier,
            mainPrimaryInfo = "테스트 오피스",
            logoUrl = "",
            banner = MyMealticketBanner(),
            onClickBanner = {

            },
            onClickMore = { _, _ -> }
        )
    }
}
