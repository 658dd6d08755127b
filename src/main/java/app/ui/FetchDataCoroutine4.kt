/*
 * Loads the coupon share point list for a view model by suspending on a callback-based GET
 * request. It then maps the result status onto the model's progress, coupon data and dialog
 * fields. Progress is raised before the request and cleared on success or on any of the three
 * error statuses.
 */
package app.ui

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import org.json.JSONObject
import kotlin.coroutines.suspendCoroutine

class FetchDataCoroutine4(private val viewModel: CouponSharePointViewModel) {
    suspend fun runFetch() {
        viewModel.progress.value = true
        val repository = viewModel.getRepository()
        // The coroutine stays suspended until the response callback resumes this continuation with
        // a result.
        val result = suspendCoroutine<ApiResult10<List<CouponSharePoint>>> { continuation ->
            val type = ResponseTypeToken50().type
            ApiRequester.request(
                ApiUrlV2.COUPON_SHARE_POINT_LIST,
                PaycoApplication.instance,
                ApiUrlMethodType.GET,
                JSONObject(HashMap<String, Any>()),
                ApiResponseCallback(
                    repository.getApiTag(),
                    type,
                    continuation
                )
            )
        }

        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                // The !! throws if a success result carries null data.
                viewModel.couponData.postValue(result.data!!)
            }
            CoroutineApiStatus.API_ERROR,
            CoroutineApiStatus.PARSE_ERROR,
            CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(
                    title = result.message,
                    confirmActionType = ConfirmActionType.NONE
                )
            }
            else -> {
                // Any other status changes nothing, so progress stays raised.
                Unit
            }
        }
    }
}
