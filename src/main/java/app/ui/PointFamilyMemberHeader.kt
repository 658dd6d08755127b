/*
 * Renders a point family member header: the member's name, an optional status line under it, and,
 * for stopped, withdrawn or closed states, a warning anchor that opens a popup. What is shown
 * depends only on the two status arguments. One popup state and one positioner are passed to the
 * anchor, the popup and the popup content. A preview renders one mixed case.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ixdatro.payco.point.family.master.model.PointFamilyMemberStatus
import com.ixdatro.payco.point.family.master.model.PointFamilyStatus

@Composable
fun Header(
    modifier: Modifier,
    memberName: String,
    memberStatus: PointFamilyMemberStatus,
    familyStatus: PointFamilyStatus
) {
    // One popup state is shared by the anchor button, the popup and its content, so dismissing
    // from any of them acts on the same state.
    val popupState = rememberPopupState()
    val positionProvider = PopupPositioner(false)

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            // weight(1f) gives this column all the row width left after the optional warning
            // anchor, which sits at the end of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = memberName + "",
                    color = PaletteColors.highlightColor,
                    style = TextStyles.nameStyle
                )

                // The status line is shown only while neither the family is closed nor the member
                // withdrawn. For example, an ACTIVE family with a SHARING_STOPPED member shows the
                // default message and also gets the warning popup below, so both can appear
                // together.
                if (familyStatus != PointFamilyStatus.CLOSED &&
                    memberStatus != PointFamilyMemberStatus.WITHDRAWN
                ) {
                    // Only WAITING_APPROVAL has its own text; every other status that reaches here
                    // uses the default message.
                    val statusMessage = if (memberStatus == PointFamilyMemberStatus.WAITING_APPROVAL) {
                        stringResource(R.string.point_family_member_home_header_status_approval_wait)
                    } else {
                        stringResource(R.string.point_family_member_home_header_status_default)
                    }
                    Text(
                        text = statusMessage,
                        color = PaletteColors.paletteColor06,
                        style = TextStyles.statusStyle
                    )
                }
            }

            // Info popup anchored next to the header for these states
            if (memberStatus == PointFamilyMemberStatus.SHARING_STOPPED || memberStatus == PointFamilyMemberStatus.WITHDRAWN || familyStatus == PointFamilyStatus.CLOSED) {
                // Dismissing the popup calls dismiss() on the shared popup state.
                AnchoredPopup(
                    modifier = Modifier,
                    popupState = popupState,
                    popupPositioner = positionProvider,
                    onDismiss = { popupState.dismiss() },
                    popupContent = {
                        FamilyHeaderLambda(
                            familyStatus = familyStatus,
                            memberStatus = memberStatus,
                            positionProvider = positionProvider,
                            popupState = popupState
                        )
                    },
                    anchor = { PointFamilyWarningButton(familyStatus, memberStatus, popupState) }
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    AppTheme {
        // This case shows the default status line together with the warning anchor.
        Header(
            modifier = Modifier,
            memberName = "이름",
            memberStatus = PointFamilyMemberStatus.SHARING_STOPPED,
            familyStatus = PointFamilyStatus.ACTIVE
        )
    }
}
