/*
 * Loads the received-invoice documents for one receipt id and pushes the outcome into the view
 * model. The callback-style request is wrapped in a suspend call: the id is formatted into the
 * endpoint URL, and a response handler built from the view model's decoder resumes the coroutine
 * with an ApiResult12. The result's status then picks a branch, and progress is turned off in both
 * handled branches.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.menu.invoice.main.model.v2.received.InvoiceReceivedDocuments
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.suspendCoroutine

class InvoiceReceivedLoader2(
    private val viewModel: InvoiceReceivedViewModel,
    private val receiptId: String
) {

    suspend fun dispatchState() {
        val decoder = viewModel.decoder.value as StringDecoder3
        val baseUrl = ApiUrlV2.INVOICE_RECEIVED_DOCUMENTS.getUrl()
        val formatted = String.format(baseUrl, receiptId)
        val requestConfig = RequestBuilder3()

        // dispatchState stays suspended until the handler resumes cont, so the branches below run
        // only after the request completes.
        val result = suspendCoroutine<ApiResult12> { cont ->
            requestConfig.reference = formatted
            requestConfig.responseHandler = ApiResponseCallback(
                decoder.text,
                typeOf(InvoiceReceivedDocuments::class.java),
                cont
            ) as BaseEventHandler
            val request = ApiRequest3(requestConfig)
            request.execute()
        }

        val status = result.status
        when {
            status === CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                (viewModel.documents as MutableLiveData<Any?>).postValue(result.data)
            }
            // Any of these three error statuses shows a dialog with the result message and a
            // dismiss-only action. Any other status falls through to else and changes nothing, so
            // progress keeps its current value.
            status === CoroutineApiStatus.API_ERROR ||
                status === CoroutineApiStatus.SERVER_ERROR ||
                status === CoroutineApiStatus.PARSE_ERROR -> {
                viewModel.progress.value = false
                viewModel.getShowDialogMessage()
                    .setValue(
                        ConfirmRequest(
                            message = result.message,
                            confirmActionType = ConfirmActionType.DISMISS
                        )
                    )
            }
            else -> {}
        }
    }

}
