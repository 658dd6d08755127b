/*
 * Draws a full-width toggle row in a lazy list item, labelled from a member-detail string
 * resource; each change goes to a ResetSelectionAction built from the given view model.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ixdatro.payco.point.family.master.model.PointFamilyMemberStatus

class HistoryMenuItemContent(
    val viewState: FamilyMemberInfo,
    val onHistoryClick: SheetViewModel,
) {

    @Composable
    fun ItemContent(scope: LazyItemScope) {
        // The row keeps no local state: checked is recomputed from viewState on each composition
        // and is on for every status but INACTIVE.
        ToggleRow(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(id = PointFamilyR.string.point_family_master_member_detail_menu_history_label),
            checked = viewState.memberStatus != PointFamilyMemberStatus.INACTIVE,
            onCheckedChange = ResetSelectionAction(onHistoryClick),
        )
    }
}
