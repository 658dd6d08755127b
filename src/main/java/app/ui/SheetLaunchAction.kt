/*
 * Callback that launches SheetHideCoroutine2 for the given sheet state in the given scope; it
 * returns at once without waiting for that coroutine to finish.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SheetLaunchAction(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {

    internal fun launchSheetAction() {
        scope.launch(block = SheetHideCoroutine2(sheetState))
    }

    override fun invoke() {
        launchSheetAction()
    }
}
