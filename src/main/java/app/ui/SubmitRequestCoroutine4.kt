/*
 * Posts a coupon-detail request and reflects the outcome in the view model. fetchAndReport sets
 * progress on, then sends a POST with a one-key JSON body whose value depends on isYearSetup.
 * executeRequest parses the reply into a CouponResponse. Every one of the three result branches
 * turns progress off. Success writes isYearSetup to loadingLiveData and clears state, and both
 * failure branches post a close-type confirm dialog.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import org.json.JSONObject

class SubmitRequestCoroutine4(
    private val viewModel: CouponViewModel,
    private val isYearSetup: Boolean
) {
    suspend fun fetchAndReport() {
        viewModel.progress.postValue(true)
        viewModel.getRepository()
        // The anonymous TypeToken subclass keeps CouponResponse's full type for Gson parsing.
        val type = object : TypeToken<CouponResponse>() {}.type

        val request = ApiRequest6()
        val body = JSONObject()

        // Same key in both branches, only the value depends on the flag
        val key = e("")
        if (isYearSetup) {
            body.put(key, e(""))
        } else {
            body.put(key, e(""))
        }

        request.body = body
        request.method = RequestMethod.POST
        request.endpoint = ApiUrlV2.COUPON.getDetail()
        val call = request.callResult
        when (val result = executeRequest(call, type)) {
            is ApiSuccess -> {
                val couponResponse = result.value
                viewModel.progress.postValue(false)
                viewModel.loadingLiveData.value = isYearSetup
                viewModel.clearState()
            }

            is ApiError -> {
                // For a server-side error, its message goes into the dialog unchanged.
                val error = result.source
                viewModel.progress.postValue(false)
                viewModel.showDialogMessage.postValue(
                    ConfirmRequest(
                        error.message, ConfirmActionType.CLOSE
                    )
                )
            }
            is FailureResult -> {
                val message = result.exception.message
                // A null or blank exception message is replaced by the fallback string from e.
                val errorMsg = if (message.isNullOrBlank()) e("") else message
                // Code -1 and success false mark a local failure; only the message reaches the
                // dialog.
                val info = ErrorInfo3(success = false, code = -1, message = errorMsg)
                viewModel.progress.postValue(false)
                viewModel.showDialogMessage.postValue(
                    ConfirmRequest(
                        info.message, ConfirmActionType.CLOSE
                    )
                )
            }
        }
    }
}
