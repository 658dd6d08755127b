/*
 * Opens the options bottom sheet. The sheet type is set first, so the sheet's content is chosen
 * before the show animation starts.
 */
package app.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class ShowSheetAction2(
    val sheetController: SheetOwner,
    val scope: CoroutineScope,
    val sheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        sheetController.setSheetType(SheetOwner.SheetType.OPTIONS)
        // show() suspends, so it is launched in the given scope.
        scope.launch {
            sheetState.show()
        }
    }
}
