/*
 * Renders the rows of a family member list as rounded cards, at least 99dp high, in Jetpack
 * Compose. MemberItem builds a clickable card from a PointFamilyMasterMemberInfo and passes its
 * memberStatus to three helpers: MemberIconBadge gets the circle color, TransferAmountText decides
 * which amount line appears, and StatusAction decides the trailing control. Taps on the card go to
 * onSelect. onRemove reaches StatusAction only as its onClick, which that composable uses only in
 * the REQUESTED branch. MemberTitleItem reuses the same card look for a title row that is not
 * clickable, and AmountRow is the shared line layout behind the amount text.
 */
package app.ui

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ixdatro.payco.point.family.input.model.PointFamilyInputTransferInfo
import com.ixdatro.payco.point.family.master.model.PointFamilyMasterMemberInfo
import com.ixdatro.payco.point.family.master.model.PointFamilyMemberStatus

@Composable
fun MemberItem(
    modifier: Modifier,
    info: PointFamilyMasterMemberInfo,
    onRemove: (PointFamilyMasterMemberInfo) -> Unit,
    onSelect: (PointFamilyMasterMemberInfo) -> Unit,
) {
    // The caller's modifier goes on this outer Box, so outer spacing or placement stays outside
    // the card's clip, click area and background.
    Box(
        modifier = modifier
    ) {
        // Modifier order matters here: clip comes before clickable, so the press ripple is cut to
        // the 20dp rounded corners, and the padding comes last, so it insets the content but not
        // the background.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .clickable { onSelect(info) }
                .background(
                    color = PaletteColors.paletteColor26,
                    shape = RoundedCornerShape(20.dp)
                )
                .fillMaxWidth()
                .heightIn(min = 99.dp)
                .padding(
                    vertical = 0.dp,
                    horizontal = 24.dp
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Members in these states show their own thumbnail color, the rest a neutral gray
            MemberIconBadge(
                Modifier,
                when (info.memberStatus) {
                    // thumbColor must be a string that android.graphics.Color.parseColor accepts,
                    // such as "#RRGGBB", or parseColor throws IllegalArgumentException while this
                    // row is composed.
                    PointFamilyMemberStatus.JOINED,
                    PointFamilyMemberStatus.REQUESTED -> Color(AndroidColor.parseColor(info.thumbColor))
                    else -> Color(0xFFD9DBDE)
                }
            )
            // weight(1f) gives this column all the width the badge and StatusAction leave, which
            // keeps the trailing control at the card's end and makes the title ellipsize rather
            // than push it off.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // With a null memberTitle only the amount line is shown, and for statuses that
                // TransferAmountText ignores, the column is empty.
                info.memberTitle?.let {
                    Text(
                        text = it,
                        color = PaletteColors.paletteColor04,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyles.title,
                    )
                }
                TransferAmountText(info)
            }
            // The lambda closes over info, so StatusAction needs no knowledge of the member model.
            StatusAction(
                status = info.memberStatus,
                onClick = { onRemove(info) }
            )
        }
    }
}

/**
 * Uses the same card shape, color, height and padding as MemberItem, but has no clickable
 * modifier, so any tap handling must come through the modifier passed in.
 */
@Composable
fun MemberTitleItem(modifier: Modifier, title: String) {
    Box(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier
                .background(
                    color = PaletteColors.paletteColor26,
                    shape = RoundedCornerShape(20.dp)
                )
                .fillMaxWidth()
                .heightIn(min = 99.dp)
                .padding(
                    vertical = 0.dp,
                    horizontal = 24.dp
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            MemberIconBadge(
                Modifier,
                Color(0xFFD9DBDE)
            )
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = PaletteColors.paletteColor04,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyles.title,
            )
            // Drawn at 40% opacity and 16dp, the same chevron style that StatusAction uses.
            Image(
                painter = painterResource(PdsResources.drawable.pds_ic_24_chevron_right_black_th20),
                contentDescription = null,
                modifier = Modifier
                    .alpha(0.4F)
                    .size(16.dp)
            )
        }
    }
}

@Composable
fun TransferAmountText(info: PointFamilyMasterMemberInfo) {
    val amountUnit = ""
    // Only JOINED, INVITING and EXPIRED produce output. Every other status, including REQUESTED
    // and REJECTED, leaves this slot empty.
    when (info.memberStatus) {
        PointFamilyMemberStatus.JOINED -> {
            // A JOINED member with a null transferInfo shows no amount line at all.
            info.transferInfo?.let { transferInfo ->
                AmountRow(
                    text = transferInfo.memberName,
                    subtitle = appendUnit(AmountFormatter.formatLong(transferInfo.transferAmount), amountUnit),
                    color = PaletteColors.highlightColor
                )
            }
        }
        PointFamilyMemberStatus.INVITING -> {
            // Unlike JOINED, the row is drawn even when transferInfo is null. amount is then null,
            // and AmountRow leaves out the dot and the subtitle.
            val amount = info.transferInfo?.let { transferInfo ->
                appendUnit(AmountFormatter.formatLong(transferInfo.transferAmount), amountUnit)
            }
            AmountRow(
                text = "",
                subtitle = amount,
                color = PaletteColors.transferLabelColor
            )
        }
        PointFamilyMemberStatus.EXPIRED -> {
            // No subtitle is passed, so only the label text appears.
            AmountRow(
                text = "",
                color = PaletteColors.statusLabelColor
            )
        }
        else -> {}
    }
}

@Composable
fun StatusAction(
    status: PointFamilyMemberStatus?,
    onClick: () -> Unit
) {
    // onClick is wired only into the REQUESTED button. The REJECTED and default branches show a
    // chevron with no click handler of their own.
    when (status) {
        PointFamilyMemberStatus.REQUESTED -> {
            ActionButton(
                Modifier,
                PaletteColors.paletteColor26,
                TextStyles.button,
                RoundedCornerShape(10.dp),
                PaletteColors.buttonContentColor,
                PaddingValues(horizontal = 14.dp, vertical = 10.dp),
                ActionButtonData("", true, onClick)
            )
        }
        PointFamilyMemberStatus.REJECTED -> {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(
                    text = "",
                    color = PaletteColors.paletteColor10,
                    style = TextStyles.body
                )

                Image(
                    modifier = Modifier
                        .alpha(0.4F)
                        .size(16.dp),
                    painter = painterResource(PdsResources.drawable.pds_ic_24_chevron_right_black_th20),
                    contentDescription = null
                )
            }
        }
        else -> {
            Image(
                modifier = Modifier
                    .alpha(0.4F)
                    .size(16.dp),
                painter = painterResource(PdsResources.drawable.pds_ic_24_chevron_right_black_th20),
                contentDescription = null
            )
        }
    }
}

@Composable
fun MemberIconBadge(
    modifier: Modifier,
    color: Color,
) {
    Box(
        modifier = modifier
    ) {
        // The 24dp circle is painted first, and then padding(6dp) shrinks the icon inside it: 24 −
        // 2 × 6 = 12dp of icon centered in the colored circle.
        Image(
            painter = painterResource(AppResources.drawable.ic_member_white),
            contentDescription = null,
            modifier = Modifier
                .background(
                    color = color,
                    shape = CircleShape
                )
                .size(24.dp)
                .padding(6.dp)
                .align(Alignment.Center)
        )
    }
}

@Composable
fun AmountRow(
    text: String,
    subtitle: String? = null,
    color: Color
) {
    // Both texts use alignByBaseline, so they share a baseline even if their fonts differ. The dot
    // instead sets CenterVertically, which overrides the row's Top alignment for that one child.
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = text,
            modifier = Modifier.alignByBaseline(),
            color = color,
            style = TextStyles.body
        )
        subtitle?.let {
            // A 3dp gray circle that separates the label from the subtitle. It is drawn only when
            // a subtitle exists.
            Box(modifier = Modifier
                .align(Alignment.CenterVertically)
                .background(
                    color = Color(0xFFD9D9D9),
                    shape = CircleShape
                )
                .size(3.dp)
            )
            Text(
                text = it,
                modifier = Modifier.alignByBaseline(),
                color = color,
                style = TextStyles.body
            )
        }
    }
}

@Composable
@Preview
private fun Preview() {
    ThemeWrapper {
        // Builds a sample member with positional arguments and no-op callbacks. Which status
        // branches the preview shows depends on those values and on the model's constructor.
        MemberItem(
            modifier = Modifier,
            info = PointFamilyMasterMemberInfo(
                "",
                "",
                111111,
                "",
                "",
                PointFamilyInputTransferInfo("", 1, 30000)
            ),
            onRemove = {},
            onSelect = {},
        )
    }
}
