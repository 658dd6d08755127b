/*
 * Suspending action that opens a modal bottom sheet, focuses its field and raises the soft
 * keyboard when a controller exists.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

class FocusRequestCoroutine(
    val sheetState: ModalBottomSheetState,
    val focusRequester: FocusRequester,
    val keyboardController: SoftwareKeyboardController?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // show() suspends until the sheet animation ends, so focus follows it.
        sheetState.show()
        focusRequester.requestFocus()
        keyboardController?.show()
    }
}
