/*
 * Loads the national secretary data for one id. It shows progress, calls requestStarted, then
 * suspends until the request's callback resumes it with an ApiResult12. On success the result is
 * posted to categories. API, server and parse errors show a default confirm dialog with the
 * response message. Each of these branches clears progress, but any other status leaves it set.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.suspendCoroutine

suspend fun FilterSelection.fetchNationalSecretary(idNationalSecretary: String) {
    progress.value = true
    requestStarted()
    val response = suspendCoroutine<ApiResult12<*>> { continuation ->
        val type = object : TypeToken<ApiResponse3<NationalSecretaryResult>>() {}.type
        val params = mutableMapOf<String, String>()
        // The id goes out as the only request parameter, under a decoded key name.
        params[KeyedStringDecoder.decode("", (SeedSource.key() xor 0x25a7).toShort())] = idNationalSecretary

        val request = RequestBuilder3().apply {
            reference = ApiUrlV2.nationalSecretaryUrl()
            setMethodType(ApiUrlMethodType.GET)
            this.params = params
            // resumes the suspended call once the request completes
            callback = ApiResponseCallback("", type, continuation)
        }
        ApiExecutor(request).execute()
    }
    when (response.status) {
        CoroutineApiStatus.SUCCESS -> {
            progress.value = false
            // Null data, or data without a result, posts null to categories. postValue applies the
            // change later, while progress is cleared at once.
            val value = response.data as ApiResponse3<*>?  // ApiResponse
            categories.postValue(value?.result as NationalSecretaryResult?)
        }

        CoroutineApiStatus.API_ERROR -> {
            progress.value = false
            showDialogMessage.value = ConfirmRequest(response.message, ConfirmActionType.DEFAULT)
        }

        CoroutineApiStatus.SERVER_ERROR,
        CoroutineApiStatus.PARSE_ERROR -> {
            progress.value = false
            showDialogMessage.value = ConfirmRequest(response.message, ConfirmActionType.DEFAULT)
        }

        else -> {}
    }
}
