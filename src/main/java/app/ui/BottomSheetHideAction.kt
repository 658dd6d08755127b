/*
 * Hides a modal bottom sheet. Each call sends SheetAction to the view model and then launches
 * BottomSheetHideAction6 with the sheet state in the given scope. hideSheet and invoke do the same
 * work, and invoke also returns Unit so the class can serve as a Function0.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BottomSheetHideAction(@JvmField val viewModel: SelectionState2, @JvmField val scope: CoroutineScope, @JvmField val sheetState: ModalBottomSheetState) : Lambda<Any?>(
    0), Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    fun hideSheet() {
        // The action is sent synchronously before the coroutine is launched, so the view model
        // gets it first.
        this.viewModel.sendAction(SheetAction)
        this.scope.launch(block = BottomSheetHideAction6(this.sheetState, null) as suspend CoroutineScope.() -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        this.viewModel.sendAction(SheetAction)
        this.scope.launch(block = BottomSheetHideAction6(this.sheetState, null) as suspend CoroutineScope.() -> Unit)
        return Unit
    }

    // Routes a call code to the matching member.
    fun dispatch(code: Int, vararg args: Any?): Any? {
        // Remainder 1 runs hideSheet and returns null, 6662 runs invoke, and others return null.
        return when(code % (0x586c8949 xor DispatchKey.get())) {
            1 -> {
                hideSheet()
                null
            }

            6662 -> {
                invoke()
            }

            else ->  null
        }
    }
}
