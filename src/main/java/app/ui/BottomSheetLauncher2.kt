/*
 * Launches BottomSheetShowCoroutine3 with the sheet model and sheet state as a coroutine in the
 * given scope. The same launch happens whether it is called directly through showSheet or through
 * invoke as a zero-argument function.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class BottomSheetLauncher2(
    val scope: CoroutineScope,
    val sheetModel: BottomSheetViewModel,
    val sheetState: ModalBottomSheetState): Lambda<Unit>(0), Function0<Unit> {

    @Suppress("UNCHECKED_CAST")
    fun showSheet() {
        scope.launch(block = BottomSheetShowCoroutine3(sheetModel, sheetState) as suspend CoroutineScope.() -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        scope.launch(block = BottomSheetShowCoroutine3(sheetModel, sheetState) as suspend CoroutineScope.() -> Unit)
    }
}
