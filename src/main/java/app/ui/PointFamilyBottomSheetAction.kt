package app.ui

import androidx.compose.material.ModalBottomSheetState
import com.ixdatro.payco.point.family.input.PointFamilyInputBottomSheetType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sets the bottom sheet type and launches the sheet state update in the given scope.
 */
class PointFamilyBottomSheetAction(
    private val pointFamilyBottomSheetManager: IntListener,
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState
): () -> Unit {

    override fun invoke() {
        openBottomSheet()
    }

    fun openBottomSheet() {
        pointFamilyBottomSheetManager(PointFamilyInputBottomSheetType.DEFAULT)
        coroutineScope.launch { SheetVisibilityCoroutine(modalBottomSheetState).runSheetStep() }
    }
}
