/*
 * Handles a period choice from the bottom sheet. It stores a PeriodSelection into the view model's
 * PointInputState and may first send MonthEndEvent for monthly choices. It then hides the sheet in
 * the given coroutine scope, because hide suspends.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState
import com.ixdatro.payco.point.family.input.model.PeriodType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Lambda container for period selection handler
 */
class PeriodSelectAction(
    val viewModel: IntListener,
    val scope: CoroutineScope,
    val sheetState: ModalBottomSheetState
) : (PeriodType, LabelItem) -> Unit {
    override operator fun invoke(type: PeriodType, k: LabelItem) {
        val sel = PeriodSelection(type, k)
        if (sel.periodType == PeriodType.MONTHLY) {
            val maxDays = sel.detail.getValue()
            // Only detail values 29 or 30 send MonthEndEvent; 28 or 31 do not.
            if (maxDays in 29..30)
                viewModel.sendEvent(MonthEndEvent)
        }
        // Throws ClassCastException if getTransferResult is not a PointInputState.
        viewModel.uiState.value = (viewModel.getTransferResult() as PointInputState).copy(periodSelection = sel)
        scope.launch { sheetState.hide() }
    }
}
