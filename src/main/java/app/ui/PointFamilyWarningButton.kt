/*
 * Draws a tappable warning row for a point family and picks its label and color from the family
 * status first, then the member status. A restricted family decides both values by itself, and the
 * member status is checked only for other family statuses. A tap calls onClickManageWarning on the
 * given actions.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ixdatro.payco.point.family.master.model.PointFamilyMemberStatus
import com.ixdatro.payco.point.family.master.model.PointFamilyStatus

@Composable
fun PointFamilyWarningButton(
        status: PointFamilyStatus,
        memberStatus: PointFamilyMemberStatus,
        onClick: PointFamilyActions
) {
    PointWarningRow(
            modifier = Modifier,
            text = stringResource(
                    id = when (status) {
                        PointFamilyStatus.RESTRICTED -> R.string.point_family_warning_button_restrict
                        else -> {
                            // A stopped member in a family that is not restricted is the only case
                            // with the stop label. Every other member status falls back to the
                            // restrict label.
                            when (memberStatus) {
                                PointFamilyMemberStatus.STOPPED -> R.string.point_family_warning_button_stop
                                else -> R.string.point_family_warning_button_restrict
                            }
                        }
                    }
            ),
            color = when (status) {
                PointFamilyStatus.RESTRICTED -> SignParisPalette.paletteColor03
                else -> {
                    // The color follows the same choice as the text: highlightColor goes only with
                    // the stop label, and paletteColor03 goes with every restrict label.
                    when (memberStatus) {
                        PointFamilyMemberStatus.STOPPED -> SignParisPalette.highlightColor
                        else -> SignParisPalette.paletteColor03
                    }
                }
            },
            onClick = onClick::onClickManageWarning)
}
