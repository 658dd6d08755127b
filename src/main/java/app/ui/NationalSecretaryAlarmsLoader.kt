/*
 * Fetches the national secretary alarms and publishes them through resultLiveData, labelling the
 * callback with the name of the view model's alarm source. RequestBuilder3 sets the path and the
 * callback, ApiRequest3 executes it, and the callback resumes the suspended coroutine with an
 * ApiResult12. Progress and the dialog are set through LiveData's value setter, so resume must run
 * on the main thread.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.menu.invoice.main.model.v2.nationalsecretary.NationalSecretaryAlarms
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.suspendCoroutine

/**
 * NationalSecretaryAlarms API 호출하여 데이터 loading
 *
 * @param viewModel ViewModel
 */
internal class NationalSecretaryAlarmsLoader(
    private val viewModel: NationalSecretaryViewModel2
) {
    suspend fun resume() {
        // Set loading state to true
        viewModel.progress.value = true

        // Launch API request and wait for response
        val k : GAData = viewModel.getAlarmSource()
        val r = suspendCoroutine<ApiResult12> { continuation ->
            val f= RequestBuilder3().apply {
                path = ApiUrlV2.NATIONAL_SECRETARY_ALARMS.getUrl()
                responseHandler = ApiResponseCallback(
                    gaData = k.name,
                    type = ClassRefHelper.typeOf(NationalSecretaryAlarms::class.java),
                    continuation = continuation
                )
            }
            ApiRequest3(f).execute()
        }

        // Handle the result
        when (r.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                val response = r.data
                // The success data is asserted non-null and cast, so a missing or differently
                // typed body throws here.
                viewModel.resultLiveData.postValue(response!! as NationalSecretaryAlarms)
            }
            else -> {
                // Every status other than SUCCESS ends here, clearing progress and showing a
                // dismiss-type dialog.
                viewModel.progress.value = false
                // Handle error response
                viewModel.showDialogMessage.value = ConfirmRequest(message = r.message, confirmActionType = ConfirmActionType.DISMISS)
            }
        }
    }
}
