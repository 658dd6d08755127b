/*
 * Lets a coroutine hide the given modal bottom sheet by calling hide, which suspends, so invoke
 * suspends too.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class ModalSheetHider(val state: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.hide()
    }
}
