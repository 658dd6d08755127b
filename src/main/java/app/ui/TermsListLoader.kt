/*
 * Loads a terms list for one apiPath and turns the outcome into view-model state. The request is a
 * GET to the terms-list URL, and the coroutine suspends until the ActionCallback resumes it with a
 * CoroutineResult. A successful, non-null body publishes TermsListData. A null success body or an
 * API error publishes a retry action that reruns loadTermsList with the same apiPath. Any other
 * status shows a dialog that can only be dismissed.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine

class TermsListLoader(val viewModel: ReserveViewModel, val apiPath: String) {

    suspend fun CoroutineScope.load() {
        viewModel.progress.value = true

        val helper = viewModel.getHelper()
        val url = helper.url
        val type = TermsListTypeToken().type

        // The continuation is handed to ActionCallback, which must resume it exactly once or load
        // never returns.
        val result = suspendCoroutine<CoroutineResult<*>> {
            val payload = ApiRequestData().apply {
                targetUrl = ApiUrls.FIT_LOAN.TERMS_LIST.url
                httpHeaders = ConnectionAgent.headers
                params = linkedMapOf<String, String>().apply {
                    val keySeed = VY.lR()
                    // The only parameter sends apiPath under a key computed at runtime from
                    // VY.lR().
                    put(LCQ.VR("", (((-30703).inv() and keySeed) or (keySeed.inv() and 0x77ee.inv())).toShort()), apiPath)
                }
                methodType = ApiUrlMethodType.GET
                eventHandler = ActionCallback<TermsResponse>(url, type, it)
            }
            ApiRequestTarget(payload).sendRequest()
        }

        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                val response = result.data as RestResult<*>?

                if(response != null) {
                    val termsRes = response.result as TermsResponse
                    viewModel.detailData.value = TermsListData(apiPath, termsRes)
                } else {
                    // Code -1 marks a missing body, and the lambda retries the same path.
                    viewModel.progress.value = false
                    viewModel.resultData.value =
                        LaunchUIAction(-1, null, null) {
                            viewModel.loadTermsList(apiPath)
                        }
                }
            }

            CoroutineApiStatus.API_ERROR -> {
                viewModel.progress.value = false
                val error = result.data as RestResult<*>?

                viewModel.resultData.value = LaunchUIAction(error?.code ?: -1, error?.title, error?.message) {
                    kotlin.run {
                        viewModel.loadTermsList(apiPath)
                    }
                }
            }

            else -> {

                viewModel.progress.value = false

                val error = result.data as RestResult<*>?

                viewModel.showDialogMessage.value =
                    DialogRequestNode(error?.message, ConfirmActionType.DISMISS, error?.title)
            }
        }
    }
}
