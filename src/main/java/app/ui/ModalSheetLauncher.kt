package app.ui

import androidx.compose.material.ModalBottomSheetState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches a coroutine that works on the modal bottom sheet state.
 */
class ModalSheetLauncher(
    private val coroutineScope: CoroutineScope,
    private val elapsed: Ref.IntRef,
    private val bottomSheetState: ModalBottomSheetState
) : Function0<Unit> {
    override fun invoke() {
        coroutineScope.launch(block = ModalSheetShowLambda(elapsed, bottomSheetState))
    }
}
