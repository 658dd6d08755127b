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
