/*
 * Serves as a coroutine body that fetches an invoice summary with a GET request and publishes it
 * on the view model. suspendCoroutine bridges the callback-based request, so the coroutine waits
 * until the continuation handed to ApiResponseCallback is resumed. Progress is set before the call
 * and cleared on either outcome.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine

class CouponFetchSuspendLambda(
    private val viewModel: SwapViewModel,
    private val markFlag: Boolean?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.progress.value = true
        // The cast throws ClassCastException unless the repository holds a SwapRequestState, whose
        // request key tags the callback.
        val request = viewModel.repository.value as SwapRequestState
        val result = suspendCoroutine<ApiResult12<InvoiceSummary>> { continuation ->
            val builder = ApiRequestBuilder()
            builder.url = ApiUrlV2.INVOICE_SUMMARY.toUrl()
            builder.setMethod(ApiUrlMethodType.GET)
            val requestKey = request.requestKey
            val type = TypeResolver.resolve(InvoiceSummary::class.java)
            builder.callback = ApiResponseCallback(requestKey, type, continuation)
            ApiRequestExecutor(builder).send()
        }
        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                val summary = result.data
                // The flag is copied only when it is explicitly true; null or false leave the
                // summary's own value.
                if (markFlag == true && summary != null) {
                    summary.markFlag = markFlag
                }
                // A null summary on success throws here before anything is posted.
                viewModel.invoiceSummary.postValue(summary!!)
            }
            else -> {
                viewModel.progress.value = false
                // Observers receive a bare object that carries no error detail.
                viewModel.errorEvent.postValue(Any())
            }
        }
    }
}
