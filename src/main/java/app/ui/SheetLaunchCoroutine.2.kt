package app.ui

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts the bottom sheet coroutine in the captured scope.
class SheetLaunchCoroutine(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(callerScope: CoroutineScope) {
        scope.launch(block = BottomSheetShowCoroutine(sheetState, null))
    }
}
