/*
 * Shows at most one warning row for a family member, chosen by the member status that the view
 * model exposes. Each row's click wraps the shared actions object in its own status-specific
 * handler, so one actions instance serves both buttons.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ixdatro.payco.point.family.master.model.PointFamilyMemberStatus

/**
 * 주의 대상 버튼 목록 Composable
 */
class PointFamilyWarningButtons(
    private val viewModel: FamilyMemberInfo,
    private val actions: PointFamilyMemberActions
) {
    @Composable
    fun Content() {
        // 주의 대상 버튼 목록
        if (viewModel.memberStatus == PointFamilyMemberStatus.STOP_WARNING) {
            PointWarningRow(
                modifier = Modifier,
                text = stringResource(R.string.point_family_warning_button_stop),
                backgroundColor = PaletteColors.highlightColor,
                onClick = StopButtonClickAction(actions),
            )
        } else if (viewModel.memberStatus == PointFamilyMemberStatus.RESTRICT_WARNING) {
            PointWarningRow(
                modifier = Modifier,
                text = stringResource(R.string.point_family_warning_button_restrict),
                backgroundColor = PaletteColors.paletteColor03,
                onClick = RestrictButtonClickAction(actions),
            )
        }
    }
}
