/*
 * Suspend lambda that hides the held Material modal bottom sheet; the coroutine scope it receives
 * is not used, and the call suspends inside hide().
 */
package app.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class HideBottomSheetAction(
    @JvmField val sheetState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        sheetState.hide()
    }
}
