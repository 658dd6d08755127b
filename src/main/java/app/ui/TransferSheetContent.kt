/*
 * Draws the transfer sheet's action row only when the activity's view model has a selection. It
 * also shows the soft keyboard and passes a focus action built from the focus manager, the
 * coroutine scope and the sheet state.
 */
package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.milevo.payapp.menu.welfarepoint.transfer.WelfarePointTransferActivity
import kotlinx.coroutines.CoroutineScope

class TransferSheetContent(
    private val activity: WelfarePointTransferActivity,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) {

    @Composable
    fun renderContent(scope: BoxScope) {
        val viewModel = WelfarePointTransferActivity.viewModelFor(activity)

        if (viewModel.getSelection() == null)
            return // null인 경우 아무것도 표시하지 않음

        // This runs on every composition that gets past the selection check, so the keyboard is
        // asked to show each time.
        keyboardController?.show()

        // Here this.scope means the CoroutineScope field, because the BoxScope parameter has the
        // same name and hides it.
        ChargeScreenContent.ActionButtonRow(
            viewModel = WelfarePointTransferActivity.viewModelFor(activity),
            focusAction = FocusClearAndHideSheetAction(
                focusManager = focusManager,
                scope = this.scope,
                sheetState = sheetState
            )
        )
    }
}
