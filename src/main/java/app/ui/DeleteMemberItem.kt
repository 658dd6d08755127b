/*
 * Renders, inside a lazy list item, a full-width toggle row labeled with the delete-member string
 * resource.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

class DeleteMemberItem(private val state: MemberActionHandler) {
    @Composable
    fun LazyItemScope.DeleteMemberContent() {
        // Checked is passed as true on every composition, and toggle events go to a
        // ClickActionInvoker wrapping the held handler.
        ToggleRow(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(Res.string.point_family_master_member_detail_menu_delete_member_label),
            checked = true,
            onCheckedChange = ClickActionInvoker(state)
        )
    }
}
