/*
 * Acts as a no-argument click handler that first sets the view model's sheet type to QR, then
 * starts the sheet-state coroutine in the given scope.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState
import com.ixdatro.payco.point.family.input.PointFamilyInputBottomSheetType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** 打开 QR 类型的 bottom sheet，并在协程中处理 sheet 状态。 */
class PointFamilyInputSheetAction(
    val viewModel: PointFamilyInputViewModel,
    val scope: CoroutineScope,
    val sheetState: ModalBottomSheetState
) : () -> Unit {

    override fun invoke() {
        viewModel.showBottomSheet(PointFamilyInputBottomSheetType.QR)
        // launch returns at once, so invoke does not wait for the sheet coroutine, and cancelling
        // the scope cancels it.
        scope.launch {
            PointFamilyOpenCoroutine(sheetState)
        }
    }
}
