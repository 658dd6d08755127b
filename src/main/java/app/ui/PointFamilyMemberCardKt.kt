/*
 * Draws a rounded card for one family member's point transfer, with the member's name and
 * formatted transfer amount on the left and a period-change button on the right. The member's
 * status decides the colours and whether the button can be clicked. A null status or any status
 * other than ACTIVE gives the plain colours and a disabled button. A preview function builds
 * sample data to render the card inside the app theme.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ixdatro.payco.point.family.input.model.PointFamilyInputTransferInfo
import com.ixdatro.payco.point.family.master.model.PointFamilyMemberStatus

@Composable
fun FamilyMemberCard(modifier: Modifier, memberInfo: FamilyMemberInfo, onPeriodChangeClick: () -> Unit) {
    val transferInfo: PointFamilyInputTransferInfo? = memberInfo.transferInfo
    // When transferInfo is null the composable emits nothing at all, so the caller's modifier,
    // including any spacing it carries, takes no effect either.
    if (transferInfo != null) {
        // The status may be null. Each when below sends null to its else branch, the same as any
        // status that is not ACTIVE.
        val memberStatus: PointFamilyMemberStatus? = memberInfo.getMemberStatus()
        Box(modifier) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(PaletteColors.cardBackgroundColor(), RoundedCornerShape(20.dp))
                    .padding(horizontal = 24.dp, vertical = 31.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A weight of 1f gives the text column all the width the button leaves over, so a
                // long name cannot push the button out of the row.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    Text(
                        text = transferInfo.getDisplayName(),
                        color = when (memberStatus) {
                            PointFamilyMemberStatus.ACTIVE -> PaletteColors.highlightColor
                            else -> PaletteColors.textColor
                        },
                        style = AppTypography.title
                    )
                    // The amount is formatted before being passed to TextUtil.join, so the Text
                    // receives whatever string that join returns.
                    val amountText: String = AmountFormatter.formatObject(transferInfo.transferAmount)
                    Text(
                        text = TextUtil.join(amountText, ""),
                        color = when (memberStatus) {
                            PointFamilyMemberStatus.ACTIVE -> PaletteColors.highlightColor
                            else -> PaletteColors.textColor
                        },
                        style = AppTypography.body
                    )
                }
                // The button background follows the same ACTIVE rule as the text, but other
                // statuses fall back to the button colour rather than the text colour.
                RoundedButton(
                    Modifier,
                    when (memberStatus) {
                        PointFamilyMemberStatus.ACTIVE -> PaletteColors.highlightColor
                        else -> PaletteColors.buttonColor
                    },
                    AppTypography.button,
                    RoundedCornerShape(12.dp),
                    PaletteColors.buttonTextColor,
                    PaddingValues(horizontal = 22.dp, vertical = 12.dp),
                    // The period change button is only enabled for active members
                    ClickableItem(
                        stringResource(R.string.point_family_master_member_detail_period_change_button),
                        memberStatus == PointFamilyMemberStatus.ACTIVE,
                        onPeriodChangeClick
                    )
                )
            }
        }
    }
}

@Composable
fun FamilyMemberCardPreview() {
    // Sample transfer info for the preview only.
    val transferInfo = PointFamilyInputTransferInfo("", 1, 200000L)
    val memberInfo = FamilyMemberInfo("", "", "", "", "", "", "", transferInfo)
    AppTheme {
        // The trailing lambda is a no-op, so clicking the button in the preview does nothing.
        FamilyMemberCard(Modifier, memberInfo) {}
    }
}
