/*
 * Opens the master-member sheet: invoking it sets the view model's sheetType to MASTER_MEMBER,
 * then launches a coroutine on scope that receives the sheet state, focus requester and keyboard
 * controller.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** 시트 열기 액션 */
class SheetOpenAction(
    private val scopeOwner: PointFamilyMasterMemberSheetViewModel,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val focusRequester: FocusRequester,
    private val keyboardController: SoftwareKeyboardController?
) : () -> Unit {
    /**
     * Same as calling openSheet.
     */
    override fun invoke() { this@SheetOpenAction.openSheet() }
    fun openSheet() {
        // Set first, so the value is in place before the launched coroutine runs.
        this@SheetOpenAction.scopeOwner.sheetType.value =
            PointFamilyMasterMemberSheetViewModel.PointFamilyMasterMemberSheetType.MASTER_MEMBER
        this@SheetOpenAction.scope.launch(block = FocusRequestCoroutine(this@SheetOpenAction.sheetState, this@SheetOpenAction.focusRequester, this@SheetOpenAction.keyboardController))
    }
}
