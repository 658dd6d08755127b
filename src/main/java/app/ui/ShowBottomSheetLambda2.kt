/*
 * A function object that, when invoked, launches HideBottomSheetAction4 in the given scope with
 * the sheet state and callback.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowBottomSheetLambda2(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val callback: BottomSheetViewModel
) : () -> Unit {

    override fun invoke() {
        launchShow()
    }

    fun launchShow() {
        scope.launch { HideBottomSheetAction4(sheetState, callback) }
    }
}
