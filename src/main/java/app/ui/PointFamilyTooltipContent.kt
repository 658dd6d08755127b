/*
 * Shows an arrow popover across the full width, inset 24 dp per side and aligned to the end,
 * explaining why a family member is limited. The text depends on the member status in
 * FamilyMemberInfo, and dismissal is handed to ResetStateAction2 with the shared restrictAction
 * state.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.point.family.master.model.PointFamilyMemberStatus

class PointFamilyTooltipContent(
    private val state: FamilyMemberInfo,
    private val tooltipAction: PopupPositioner,
    private val restrictAction: MutableVisibilityState
) {
    @Composable
    fun renderContent() {
        arrowPopover(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            tooltipAction = tooltipAction,
            tooltip = if (state.getMemberStatus() == PointFamilyMemberStatus.STOPPED) {
                // Only STOPPED members get the stop text; every other status falls back to the
                // restrict text.
                stringResource(R.string.point_family_master_member_detail_stop_tooltip)
            } else {
                stringResource(R.string.point_family_master_member_detail_restrict_tooltip)
            },
            alignment = Alignment.End,
            onDismissRequest = ResetStateAction2(restrictAction)
        )
    }
}
