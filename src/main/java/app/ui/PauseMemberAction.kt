/*
 * When invoked, this action marks the member sheet as the pause-member type and then opens the
 * bottom sheet in a coroutine.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PauseMemberAction(
    private val sheetViewModel: MemberActionHandler,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // The type is set synchronously before the launch, so it is already in place when the
        // coroutine shows the sheet.
        sheetViewModel.sheetType.value = MemberActionHandler.PointFamilyMasterMemberSheetType.PAUSE_MEMBER

        scope.launch { ShowBottomSheetCoroutine(sheetState = sheetState)() }
    }
}
