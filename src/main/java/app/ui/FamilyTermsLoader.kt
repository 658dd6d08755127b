/*
 * Fetches the point family terms list with a GET request and publishes it to ReIssuanceViewModel.
 * load() sets progress, then wraps the callback-based ApiClient4.requestJson in suspendCoroutine
 * through ApiCallContinuation. Once the coroutine resumes, it clears progress and maps the result
 * status to a view model update. Success posts the terms. Parse, server and API errors open a
 * dialog, and code 1301 uses the title and message from the response body.
 */
package app.ui


import api.ApiClient4
import com.google.gson.reflect.TypeToken
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import java.lang.reflect.Type
import org.json.JSONObject
import kotlin.coroutines.suspendCoroutine

/**
 * Fetch terms list via API.
 */
class FamilyTermsLoader(private val viewModel: ReIssuanceViewModel) {

    /**
     * Execute terms fetch and update UI state.
     */
    suspend fun load() {
        // Indicate progress start
        viewModel.progress.value = true

        // Request path held by the helper
        val path = viewModel.helper.path
        // The anonymous TypeToken subclass keeps the generic ApiResponse<FamilyTermsData> type
        // available at runtime for parsing.
        val type: Type = object : TypeToken<ApiResponse<FamilyTermsData>>() {}.type

        val ym = ApiUrlV2.POINT_FAMILY_TERMS
        val context = PaycoApplication.instance
        val kv = ApiUrlMethodType.GET
        // No parameters are sent, so the empty map becomes an empty JSON object.
        val map: MutableMap<String, Any?> = HashMap()

        // Run the request and suspend until its callback resumes
        val result: ApiResult12<ApiResponse<FamilyTermsData>> =
            suspendCoroutine { continuation ->
                ApiClient4.requestJson(
                    ym,
                    context,
                    kv,
                    JSONObject(map),
                    ApiCallContinuation(path, type, continuation)
                )
            }

        // Indicate progress end
        viewModel.progress.value = false

        // Handle result status
        when (result.status) {
            // postValue hands the value to the main thread later, unlike the direct value
            // assignments in the other branches.
            CoroutineApiStatus.SUCCESS -> {
                // Publish the response result
                viewModel.messageLiveData.postValue(result.data?.result)
            }

            // Any other status falls to the else branch and changes nothing beyond the already
            // cleared progress flag.
            CoroutineApiStatus.PARSE_ERROR,
            CoroutineApiStatus.SERVER_ERROR,
            CoroutineApiStatus.API_ERROR -> {
                val errorData = result.data
                val code = errorData?.code
                // A non-null code implies errorData is non-null, so its title and message can be
                // read here.
                if (code != null && code == 1301) {
                    viewModel.stateLiveData.value =
                        ConfirmDialogData(
                            errorData.title,
                            errorData.message,
                            ConfirmActionType.DISMISS
                        )
                } else {
                    // All other errors show result.message instead of text from the response body.
                    viewModel.showDialogMessage.value =
                        ConfirmRequest(
                            result.message,
                            ConfirmActionType.DISMISS
                        )
                }
            }

            else -> Unit
        }
    }
}
