/*
 * Posts a coupon id and type to the barcode-generation endpoint and turns the reply into
 * view-model updates. The callback request is wrapped in suspendCoroutine, with
 * ApiResultCallback4, tagged with the barcode repository's tag, resuming it with an ApiResult12.
 * On SUCCESS a non-null BarcodeResult is turned into a state by createState and handed to
 * pendingAction. API, parse and server errors each show a dismiss-only dialog carrying the
 * result's message, and any other status is ignored.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.suspendCoroutine

/**
 * Requests a barcode for the given coupon and publishes the outcome to the view model.
 */
class GenerateBarcodeCoroutine(
    private val viewModel: MealTicketHomeViewModel,
    private val couponId: String,
    private val couponType: String,
    private val context: Context
) {
    suspend operator fun invoke() {
        viewModel.progress.value = true
        val repository = viewModel.barcodeRepository
        val result = suspendCoroutine<ApiResult12> { continuation ->
            val config = RequestBuilder3()
            config.reference = ApiEndpoints.PAYCO_COUPON_URL.GEN_BARCODE.url
            val params = HashMap<String, String>()
            // Both parameter keys are computed at runtime by ByteUtils4.decodeText; the values are
            // the constructor's couponId and couponType.
            params[ByteUtils4.decodeText("", (RegisterBank.computeIntHash() xor 15794).toShort())] = couponId
            params[ByteUtils4.decodeText("", (RegisterBank.computeIntHash() xor 26864).toShort())] = couponType
            config.params = params
            config.setMethodType(ApiUrlMethodType.POST)
            config.responseHandler = ApiResultCallback4(repository.tag, continuation)
            val request = ApiRequest3(config)
            request.execute()
        }
        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                // A SUCCESS with null data publishes nothing beyond clearing progress.
                val barcode = result.data as BarcodeResult?
                barcode?.let {
                    // A missing barcode string becomes empty, so createState always gets a
                    // non-null code together with validSecond from the same reply.
                    val code = it.barcode ?: ""
                    val state = viewModel.createState(context, code, it.validSecond)
                    viewModel.pendingAction.postValue(state)
                }
            }
            CoroutineApiStatus.API_ERROR -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(
                    message = result.message,
                    confirmActionType = ConfirmActionType.DISMISS
                )
                // Only the API_ERROR branch also emits loading as an ActionEvent3 wrapping true;
                // parse and server errors show the same dialog without it.
                viewModel.loading.value = ActionEvent3(true)
            }
            CoroutineApiStatus.PARSE_ERROR, CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(
                    message = result.message,
                    confirmActionType = ConfirmActionType.DISMISS
                )
            }
            else -> {}
        }
    }
}
