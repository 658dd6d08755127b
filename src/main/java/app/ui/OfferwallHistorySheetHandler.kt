/*
 * Handles a HeaderState by hiding the bottom sheet in a coroutine and reloading offerwall history
 * from the header's fromDate. invoke and refreshHistory both go through the keyed dispatch, and
 * the two branches do the same work, differing only in the value they return.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState
import com.ixdatro.presentation.point.offerwall.history.PointOfferwallHistoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OfferwallHistorySheetHandler(
    val scope: CoroutineScope,
    val viewModel: PointOfferwallHistoryViewModel,
    val sheetState: ModalBottomSheetState
) : (HeaderState) -> Unit {
    override fun invoke(header: HeaderState) {
        dispatch(176483, header)
    }

    fun refreshHistory(header: HeaderState) {
        dispatch(667151, header)
    }

    fun dispatch(id: Int, vararg extras: Any?): Any? = when (id % (0x586c8949 xor MersenneRandom.nextInt())) {
        1 -> {
            val header = extras[0] as HeaderState
            // The hide runs in a launched coroutine, so loadHistory is called at once and does not
            // wait for the sheet to finish hiding.
            scope.launch {
                sheetState.hide()
            }
            viewModel.loadHistory(fromDate = header.fromDate)
            null
        }
        6663 -> {
            val header = extras[0] as HeaderState
            scope.launch {
                sheetState.hide()
            }
            viewModel.loadHistory(fromDate = header.fromDate)
            Unit
        }
        else -> null
    }
}
