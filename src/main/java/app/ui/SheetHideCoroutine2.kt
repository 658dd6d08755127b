/*
 * Hides the given modal bottom sheet as a suspend lambda, returning only once hiding completes.
 */
package app.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
internal class SheetHideCoroutine2(private val sheetState: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result: ModalBottomSheetState = this.sheetState
        // hide() suspends while the sheet animates closed, so this must run inside a coroutine.
        result.hide()
    }
}
