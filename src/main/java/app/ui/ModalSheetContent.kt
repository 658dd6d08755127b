/*
 * Hosts the point-family input screen in a composable box and wires both of its callbacks to close
 * the sheet in the view model and hide the bottom sheet. Hiding is a suspend call, so it is
 * launched in the supplied coroutine scope. The two callbacks differ only in which runs first: the
 * view model close or the hide launch.
 */
package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Box content that hosts the PointFamilyInputScreen and hides the sheet from its callbacks.
 */
class ModalSheetContent(
    val model: PointFamilyInputViewModel,
    val scope: CoroutineScope,
    val sheetState: ModalBottomSheetState
) {
    /**
     * As an extension on BoxScope, it can only be called inside a Box's content.
     */
    @Composable
    fun BoxScope.Content() {
        PointFamilyInputScreen(
            modifier = Modifier.fillMaxSize(),
            viewModel = model,
            {
                model.closeBottomSheet()
                scope.launch {
                    sheetState.hide()
                }
            },
            {
                // The hide only starts here and does not finish first, so the view model close
                // below runs right away.
                scope.launch {
                    sheetState.hide()
                }
                model.closeBottomSheet()
            },
        )
    }
}
