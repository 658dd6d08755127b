/*
 * Callback that passes the order number and offline-cancel code of the order detail held in the
 * state to onSelected; each value becomes null if the detail, or its offlineCancel, is null.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ResultSelectionLambda(
    private val onSelected: (String?, String?) -> Unit,
    private val resultState: MutableState<OrderDetailResponse?>
) : () -> Unit {
    override fun invoke() {
        onSelected(
            PaymentReceiptSheet.readSheetState(resultState)?.orderNo,
            PaymentReceiptSheet.readSheetState(resultState)?.offlineCancel?.code
        )
    }
}
