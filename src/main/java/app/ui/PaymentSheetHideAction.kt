package app.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Hides the given bottom sheet when invoked from a coroutine.
 */
class PaymentSheetHideAction(val sheetState: ModalBottomSheetState) {
    suspend operator fun CoroutineScope.invoke() {
        sheetState.hide()
    }
}
