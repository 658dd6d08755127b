/*
 * Renders a tappable section made of an image header, a one-line title with a chevron, an optional
 * action button on the right and an optional banner below it. Tapping the header or the chevron
 * sends the title to onSelect. The action button sends its nextUrl and name to onItemClick. The
 * banner sends its text and linkUrl to onPopupResult. ActionRow wraps the shared backgroundButton,
 * and Preview shows themed content.
 */
package app.ui

import app.AppResources5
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
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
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

/**
 * Puts a backgroundButton with the highlight colour, a palette border and a 10dp corner radius at
 * the top-start of a Box sized by the caller's modifier. The button's item carries the text, a
 * true flag, the click handler and a decoded string.
 */
@Composable
fun ActionRow(modifier: Modifier, text: String, onClick: () -> Unit) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        backgroundButton(
            modifier = Modifier,
            color = AppColors.getHighlightColor(),
            textStyle = AppTypography.actionTextStyle,
            shape = RoundedCornerShape(10.dp),
            borderColor = AppColors.paletteColor02,
            padding = PaddingValues(horizontal = 14.dp, vertical = 12.dp),
            item = ClickableItem2(text, true, onClick, ShortKeyDecoder.decode("", (KeySeed.value() xor 0x210).toShort(), (KeySeed.value() xor 0x3a44).toShort()))
        )
    }
}

@Composable
fun MyBizCampusSection(
    modifier: Modifier,
    text: String,
    itemAction: ItemAction?,
    popupLink: PopupLink?,
    onSelect: (String) -> Unit,
    onItemClick: (String, String) -> Unit,
    onPopupResult: (String, String) -> Unit
) {
    // The column click and the chevron click share one interaction source, so a press on either
    // updates the same source. The column passes indication = null, so only the chevron draws a
    // visual indication.
    val source = remember { MutableInteractionSource() }
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Column(modifier = Modifier.clickable(interactionSource = source, indication = null, onClickLabel = DoubleKeyDecoder.decode("", (SaltSeed.value() xor 0x5b30).toShort(), (SaltSeed.value() xor 0x2740).toShort())) { onSelect(text) }.fillMaxWidth().padding(horizontal = 8.dp, vertical = 12.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Image(painter = painterResource(AppResources5.drawable.bi_paycocampus), contentDescription = null, modifier = Modifier.height(11.dp), contentScale = ContentScale.FillHeight)
            Row(modifier = Modifier.fillMaxWidth().height(40.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Bottom) {
                // The inner row takes weight 1, so when an action button is present it keeps its
                // own measured width at the end of the outer row.
                Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The fill flag is itemAction == null. With no action, the title fills the
                    // spare width. With an action, the title takes only what it needs, up to that
                    // share, so the chevron stays beside the text.
                    Text(text = text, modifier = Modifier.weight(1f, itemAction == null), color = AppColors.getHighlightColor(), overflow = TextOverflow.Ellipsis, maxLines = 1, style = AppTypography.titleTextStyle.copy(fontSize = 20.sp))
                    Image(
                        painter = painterResource(AppResources5.drawable.resources_flexible_pds_icons_ic_pds_chevron_right_black_th_30),
                        contentDescription = null,
                        modifier = Modifier.semantics(mergeDescendants = false) {}.size(20.dp).clip(CircleShape).clickable(interactionSource = source, indication = LocalIndication.current) { onSelect(text) }.padding(1.dp)
                    )
                }
                // The action button is added only for a non-null itemAction, and its click
                // forwards nextUrl first and name second.
                if (itemAction != null) {
                    ActionRow(modifier = Modifier, text = itemAction.name, onClick = { onItemClick(itemAction.nextUrl, itemAction.name) })
                }
            }
            if (popupLink != null) {
                // The banner is BLACK only when popupLink.type equals the decoded constant. Every
                // other value, including an empty one, falls back to NORMAL.
                val type = if (popupLink.type == PairedKeyDecoder.decode("", (MaskSeed.value() xor 0x9b78).toShort(), (MaskSeed.value() xor 0xb14b).toShort())) MyBizCampusBannerType.BLACK else MyBizCampusBannerType.NORMAL
                CampusBannerCompose.showCampusBanner(modifier = Modifier.padding(top = 10.dp).fillMaxWidth(), text = popupLink.text, type = type, icon = painterResource(AppResources5.drawable.my_campus_banner_icon), onTap = { onPopupResult(popupLink.text, popupLink.linkUrl) })
            }
        }
    }
}

@Composable
fun Preview() {
    // Wraps TermsComposables.contentLambda in AppTheme rather than showing the section above.
    AppTheme(content = TermsComposables.contentLambda)
}
