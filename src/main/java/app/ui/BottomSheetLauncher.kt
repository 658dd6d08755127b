/*
 * A no-argument callback that hides the given modal bottom sheet.
 */
package app.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// 바텀시트 상태 변경을 코루틴으로 실행
@OptIn(ExperimentalMaterialApi::class)
class BottomSheetLauncher(
    val scope: CoroutineScope,
    val sheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // hide suspends, so it runs in a launched coroutine and invoke returns at once.
        scope.launch {
            sheetState.hide()
        }
    }
}
