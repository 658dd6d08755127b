/*
 * Acts as a no-argument callback holding a coroutine scope and a modal bottom sheet state. Each
 * call, whether direct or through dispatch, launches a new SheetStateSuspendLambda coroutine in
 * that scope for the sheet state.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

public class BottomSheetLaunchAction(
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val sheetState: ModalBottomSheetState
) : Lambda<Unit>(0), () -> Unit {
    public override fun invoke() {
        this.coroutineScope.launch(block = SheetStateSuspendLambda(sheetState, null) as suspend CoroutineScope.() -> Unit)
    }

    fun launchSheetAction() {
        this.coroutineScope.launch(block = SheetStateSuspendLambda(sheetState, null) as suspend CoroutineScope.() -> Unit)
    }

    // Routes a numeric call id to the matching handler
    fun dispatch(id: Int, vararg args: Any?): Any? {
        // The divisor is computed from DispatchKey at runtime, so ids match only after the modulo.
        // Id 1 returns null and id 6662 returns Unit; both launch the same coroutine. Other ids
        // return null.
        return when (id % (0x586c8949 xor DispatchKey.value())) {
            1 -> {
                launchSheetAction()
                null
            }
            6662 -> invoke()
            else -> null
        }
    }
}
