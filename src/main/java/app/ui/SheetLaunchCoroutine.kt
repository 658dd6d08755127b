package app.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
fun showSheet(
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState
) {
    var currentSheet = 0
    coroutineScope.launch {
        // Switch to the second sheet before revealing it
        currentSheet = 1
        sheetState.show()
    }
}

// Starts the bottom sheet coroutine in the captured scope.
class SheetLaunchCoroutine(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(callerScope: CoroutineScope) {
        scope.launch(block = BottomSheetShowCoroutine2(sheetState))
    }
}
