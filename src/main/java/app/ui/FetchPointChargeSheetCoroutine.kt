/*
 * Loads charge-refund guides for PointChargeViewModel and reports the outcome through its
 * observable fields. fetch raises progress, sends a GET and branches on the result kind. On
 * success it stores the guides, switches the sheet and dismisses. Error responses and failures
 * show a confirm dialog instead.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.point.charge.mobile.PointChargeMobileSheetState
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlinx.coroutines.delay

class FetchPointChargeSheetCoroutine(private val viewModel: PointChargeViewModel) {

    suspend fun fetch() {
        viewModel.progress.value = true
        // The response is parsed with the ResultTypeToken21 type, and the cast below expects
        // TypedHolder to wrap an ApiResponse3.
        when (val result = executeRequest(ApiRequest6().apply {
            endpoint = ApiUrlV2.CHARGE_REFUND_GUIDES.toUrl()
            method = RequestMethod.GET
        }.getCallResult(), ResultTypeToken21().type)) {
            is TypedHolder<*> -> {
                val y =  result.value as ApiResponse3
                // A non-success code returns early, so the guides and sheet state keep their
                // previous values.
                if (!y.isSuccessCode()) {
                    viewModel.progress.value = false
                    viewModel.showDialogMessage.value = ConfirmRequest(y.message, ConfirmActionType.CONFIRM)
                    return
                }
                viewModel.progress.value = false
                val chargeRefundGuides = y.result as ChargeRefundGuides
                viewModel.refundGuides.value = chargeRefundGuides
                viewModel.sheetState.value = PointChargeMobileSheetState.REFUND_GUIDE
                // The sheet state is set before the 200 ms pause, and dismiss runs only after that
                // pause.
                delay(timeMillis = 200)
                PointChargeViewModel.dismiss(viewModel, true)
            }

            is ApiError2 -> {
                val message = result.source.message
                viewModel.showDialogMessage.value = ConfirmRequest(message, ConfirmActionType.CONFIRM)
            }

            is FailureResult -> {
                var message = (result as FailureResult).exception.message
                // A null or blank exception message is replaced with a fallback text before the
                // dialog is shown.
                if (message.isNullOrBlank()) {
                    val seed = RegisterBank.computeIntHash()
                    message = ByteUtils4.decodeTextAlt("", (seed or 0x4574 and (seed.inv() or 0x4574.inv())).toShort())
                }
                val dto = ApiResponse48(
                    isSuccess = false, code = -1, message = message
                )
                viewModel.showDialogMessage.value = ConfirmRequest(dto.message, ConfirmActionType.CONFIRM)
            }
        }
    }
}
