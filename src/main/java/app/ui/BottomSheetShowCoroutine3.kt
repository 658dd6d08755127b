/*
 * Suspend action that marks the primary sheet type as selected in the shared view model, then
 * opens the modal bottom sheet.
 */
package app.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class BottomSheetShowCoroutine3(
    val viewModel: SelectionState2,
    val sheetState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The type is set before show(), which suspends while the sheet opens, so it is already in
        // place when the sheet starts to appear.
        viewModel.selectedType.value = SelectionState2.SheetType.PRIMARY
        sheetState.show()
    }
}
