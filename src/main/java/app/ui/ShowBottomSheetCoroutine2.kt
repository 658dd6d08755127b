/*
 * Provides a suspending helper that opens the modal bottom sheet; the scope argument is not used.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class ShowBottomSheetCoroutine2(@JvmField val modalState: ModalBottomSheetState) {
    suspend fun invoke(scope: CoroutineScope) { modalState.show() }
}
