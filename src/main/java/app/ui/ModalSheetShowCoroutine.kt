/*
 * Suspending block that opens the given modal bottom sheet, and invoke suspends until state.show()
 * returns.
 */
package app.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class ModalSheetShowCoroutine(
    private val state: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        state.show()
    }
}
