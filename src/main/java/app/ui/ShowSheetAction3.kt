/*
 * Serves as a callback: each invoke starts SheetHideCoroutine2 for the sheet state on the given
 * scope and returns without waiting for it.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShowSheetAction3(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : Function0<Unit> {
    override fun invoke(): Unit {
        launchSheet()
    }

    fun launchSheet(): Unit {
        scope.launch(block = SheetHideCoroutine2(sheetState))
    }
}
