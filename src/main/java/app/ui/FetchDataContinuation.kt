/*
 * Loads invoice data for a store list view model by suspending until an API callback resumes the
 * coroutine. It then posts the data to mapState or posts an error event, clearing the progress
 * flag in those branches.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.suspendCoroutine

suspend fun fetchData(viewModel: StoreListViewModel) {
    viewModel.progress.value = true
    val request = viewModel.repository.value as ConstantHolder

    // The callback holds the continuation, so execution resumes only when the request reports
    // back; the label comes from the repository's current value.
    val result = suspendCoroutine<ApiResult12> {
        val config = RequestBuilder3()
        config.reference = ApiUrlV2.zJ.tJk()
        config.callback = ApiResponseCallback(request.label, typeOf(InvoiceInfo::class.java), it) as BaseEventHandler
        ApiRequest3(config).execute()
    }

    when (result.status) {
        CoroutineApiStatus.SUCCESS -> {
            viewModel.progress.value = false
            (viewModel.mapState as MutableLiveData<Any?>).postValue(result.data)
        }
        CoroutineApiStatus.SERVER_ERROR, CoroutineApiStatus.PARSE_ERROR, CoroutineApiStatus.API_ERROR -> {
            viewModel.progress.value = false
            viewModel.events.postValue(Any())
        }
        else -> {
        }
    }
}
