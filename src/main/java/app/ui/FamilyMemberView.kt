/*
 * Draws one family member card: a status-colored badge, the member title with an edit icon, an
 * optional memo line and a popup anchored at the trailing edge of the row. The result of
 * memberInfo.getMemberStatus() decides both the badge color and whether the title and edit icon
 * react to taps. MemberCard creates the popup's visibility state and position provider once per
 * call and hands the same objects to the anchor, the popup content and the dismiss handler, so all
 * of them drive one popup.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.point.family.master.model.PointFamilyMemberStatus

@Composable
fun MemberCard(
    modifier: Modifier,
    memberInfo: FamilyMemberInfo,
    onEditClick: () -> Unit
) {

    // The anchor, the popup content and onDismissRequest all receive this single state object, so
    // opening from the anchor and dismissing from anywhere act on the same popup.
    val popupState = rememberMutableVisibilityState()
    // 위치 제공자는 매 컴포지션마다 새로 생성
    val popupPositioner = PopupPositioner(false)

    Box(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // weight(1f) gives this column only the width left after the popup anchor is measured,
            // so a long title ellipsizes instead of pushing the anchor out of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(7.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // REQ_ACCEPT 상태일 때만 멤버 색상 배지 표시 및 이름 편집 가능
                StatusBadge(
                    when (memberInfo.getMemberStatus()) {
                        // colorCode must be a string that android.graphics.Color.parseColor
                        // accepts, such as "#RRGGBB", or the call throws IllegalArgumentException;
                        // every other status uses a fixed light gray.
                        PointFamilyMemberStatus.REQ_ACCEPT -> Color(android.graphics.Color.parseColor(memberInfo.colorCode))
                        else -> Color(0xFFDEDEDE)
                    }
                )

                MemberStatusText(
                    modifier = Modifier.fillMaxWidth(),
                    text = memberInfo.memberTitle,
                    disabled = when (memberInfo.getMemberStatus()) {
                        // Only REQ_ACCEPT leaves the title enabled; every other status disables
                        // it.
                        PointFamilyMemberStatus.REQ_ACCEPT -> false
                        else -> true
                    },
                    onClick = onEditClick
                )

                // The memo row is left out only when memoText is null; an empty string still draws
                // the label with an empty value.
                memberInfo.memoText?.let {
                    MemberMemoLabel(Modifier.fillMaxWidth(), it)
                }
            }

            VisibilityPopup(
                modifier = Modifier,
                state = popupState,
                positionProvider = popupPositioner,
                onDismissRequest = { popupState.dismiss() },
                popupContent = { MemberPopupContent(memberInfo, popupPositioner, popupState) },
                content = { MemberPopupAnchor(memberInfo, popupState) }
            )
        }
    }
}

@Composable
fun MemberMemoLabel(modifier: Modifier, text: String) {
    Box(modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            Text(
                text = stringResource(id = AppResources.string.point_family_master_member_detail_phone_no_label),
                color = PaletteColors.labelTextColor,
                style = AppTypography.labelStyle
            )
            Text(
                text = text,
                color = PaletteColors.valueTextColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.valueStyle
            )
        }
    }
}

@Composable
fun MemberStatusText(
    modifier: Modifier,
    text: String,
    disabled: Boolean = false,
    onClick: () -> Unit,
) {

    // Both the row and the icon clickables use this one interaction source, but only the icon
    // draws an indication, so tapping the text shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    Box(modifier = modifier) {
        Row(
            modifier = if (!disabled) {
                Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick
                )
            } else {
                Modifier
            },
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {

            Text(
                text = text,
                color = PaletteColors.paletteColor02.copy(alpha = if (disabled) 0.6f else 1.0f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.titleStyle
            )

            Image(
                painter = painterResource(id = AppResources.drawable.ic_edit),
                contentDescription = null,
                modifier = Modifier
                    .padding(bottom = 4.dp)
                    .let {
                        // The clickable sits after padding and before size, so its hit area is the
                        // 15dp icon itself. The unbounded 14dp ripple can spread past the icon's
                        // edges. A tap on the icon is consumed by this inner clickable, and it
                        // calls the same onClick as the row.
                        if (!disabled) {
                            it.clickable(
                                interactionSource = interactionSource,
                                indication = rememberRipple(bounded = false, radius = 14.dp),
                                onClick = onClick
                            )
                        } else {
                            it
                        }
                    }
                    .size(15.dp),
                colorFilter = ColorFilter.tint(
                    if (disabled) PaletteColors.paletteColor04 else PaletteColors.paletteColor07
                )
            )
        }
    }
}

@Preview
@Composable
fun MemberCardPreview() {

    // The memo argument is null, so the preview renders the card without a memo row.
    val memberInfo = FamilyMemberInfo("", "", "", "", "", "", "", null)
    AppTheme {
        MemberCard(
            modifier = Modifier,
            memberInfo = memberInfo,
            onEditClick = {}
        )
    }
}

@Composable
fun StatusBadge(color: Color) {
    // Modifier order matters here: the circle background covers the full 24dp, and the 6dp padding
    // on each side leaves 24 - 12 = 12dp inside, which the 12dp icon fills exactly.
    Box(
        Modifier
            .background(color, CircleShape)
            .size(24.dp)
            .padding(6.dp),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(id = AppResources.drawable.ic_member_white),
            contentDescription = null,
            modifier = Modifier
                .size(12.dp)
        )
    }
}
