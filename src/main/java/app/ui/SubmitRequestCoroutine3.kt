/*
 * Sends the given input as a POST to the submit endpoint, then sets the banner view model's
 * progress, loaded and dialog state from the outcome. suspendCoroutine turns the callback-based
 * client call into a suspend call. runSuspend resumes once ApiCallback hands back a result parsed
 * with the request's parser.
 */
package app.ui

import api.ApiClient4

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.suspendCoroutine

class SubmitRequestCoroutine3(
    private val viewModel: BannerViewModel,
    private val input: String
) {

    suspend fun runSuspend() {
         // Progress is raised before the request, and only the statuses handled below clear it.
         viewModel.progress.value = true
         val request = BannerViewModel.createRequest(viewModel)

         val result = suspendCoroutine<ApiResult12<*>> { continuation ->
             val data = HashMap<String, String>().apply {
                 put("", input)
             }

             ApiClient4.requestWithType(
                 ApiUrlV2.SUBMIT_REQUEST,
                 PaycoApplication.instance,
                 ApiUrlMethodType.POST,
                 data.toMap(),
                 ApiCallback(request.parser, continuation)
             )
         }

         // Any other status leaves progress true and shows nothing.
         when(result.status) {
             CoroutineApiStatus.SUCCESS -> {
                 viewModel.progress.value = false
                 viewModel.loaded.value = true
             }
             CoroutineApiStatus.API_ERROR, CoroutineApiStatus.PARSE_ERROR, CoroutineApiStatus.SERVER_ERROR -> {
                 viewModel.progress.value = false
                 // Each failure shows the result message in a confirm dialog whose only action is
                 // to dismiss it.
                 viewModel.showDialogMessage.value = ConfirmRequest(result.message, ConfirmActionType.DISMISS)
             }
             else -> {
             }
         }
    }
}
