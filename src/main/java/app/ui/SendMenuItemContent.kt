/*
 * Renders one lazy-list row that offers the send action for a family member. Invoke and dispatch
 * pass a LazyItemScope into a handler keyed by an integer code, and that handler calls
 * composeSendItem. The row is a full-width ToggleRow with a localized label, a flag taken from the
 * member's status and a click lambda built from the sheet view model.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.ixdatro.payco.point.family.master.model.PointFamilyMemberStatus

class SendMenuItemContent(
    private val memberState: FamilyMemberInfo,
    private val onSendClick: SheetViewModel
) {

    // The branch is picked by the call code modulo the runtime key.
    @Composable
    private fun dispatchCompose(i: Int, vararg params: Any): Any? {
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            // Both branches draw the same row; this one returns null, while the other returns the
            // Unit result of composeSendItem.
            1 -> {
                composeSendItem(params[0] as LazyItemScope)
                null
            }
            6665 -> composeSendItem(params[0] as LazyItemScope)
            else -> null
        }
    }

    @Composable
    fun composeSendItem(scope: LazyItemScope) {
        // The flag is true only for ACTIVE or ACCEPTED status, and any other status gives false.
        val isSendVisible = memberState.getMemberStatus() == PointFamilyMemberStatus.ACTIVE ||
                memberState.getMemberStatus() == PointFamilyMemberStatus.ACCEPTED

        ToggleRow(
            Modifier.fillMaxWidth(),
            stringResource(id = ResourceIds.string.point_family_master_member_detail_menu_additional_send_label),
            isSendVisible,
            EventDispatchLambda(onSendClick)
        )
    }

    @Composable
    operator fun invoke(scope: LazyItemScope): Any? = dispatchCompose(952805, scope)

    @Composable
    fun dispatch(i: Int, vararg params: Any): Any? = dispatchCompose(i, *params)
}
