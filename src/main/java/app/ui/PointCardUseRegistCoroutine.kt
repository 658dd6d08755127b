/*
 * Fetches point card use-registration info through a callback-based API, suspended as a coroutine,
 * and publishes the result or an error dialog through the view model's observable fields.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.model.point.card.regist.PaycoPointCardUseRegistInfo
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import org.json.JSONObject
import kotlin.coroutines.suspendCoroutine

class PointCardUseRegistCoroutine(
    private val viewModel: PointCardViewModel
) {
    // 조회
    suspend fun execute() {
        // Progress is raised before the request and cleared once the continuation resumes,
        // whatever status comes back.
        viewModel.progress.value = true
        val repository = viewModel.getRepository()
        // suspendCoroutine bridges the callback API, and ApiResponseCallback resumes this
        // continuation with the parsed result.
        val result = suspendCoroutine<ApiResult10<PaycoPointCardUseRegistInfo>> { continuation ->
            val params = HashMap<String, Any>()
            val request = RequestBuilder3()
            request.reference = ApiUrlV2.POINT_CARD_USE_REGIST_INFO.getUrl()
            request.setMethodType(ApiUrlMethodType.GET)
            // The params map is empty, so the GET request carries an empty JSON object.
            request.params = JSONObject(params)
            request.responseHandler = ApiResponseCallback(
                repository.apiContext,
                ResponseTypes.of(PaycoPointCardUseRegistInfo::class.java),
                continuation
            )
            ApiRequest3(request).execute()
        }

        viewModel.progress.value = false

        // Any non-success status posts the server message in a dialog whose confirm action is
        // CLOSE_ACTIVITY.
        when (result.status) {
            CoroutineApiStatus.SUCCESS -> viewModel.registerInfo.value = result.data!!
            else -> viewModel.showDialogMessage.value = ConfirmRequest(result.message, ConfirmActionType.CLOSE_ACTIVITY)
        }
    }
}
