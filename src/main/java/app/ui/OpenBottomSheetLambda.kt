/*
 * Callback that opens the family history bottom sheet. It first sets the view model's sheet type
 * to PRIMARY, then animates the sheet open.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OpenBottomSheetLambda(
    private val sheetController: FamilyHistoryViewModel,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {

    fun launchSheet() {
        sheetController.setSheetType(FamilyHistoryViewModel.SheetType.PRIMARY)
        // show() suspends, so it runs in a coroutine launched on the given scope.
        scope.launch { sheetState.show() }
    }

    override fun invoke() = launchSheet()
}
