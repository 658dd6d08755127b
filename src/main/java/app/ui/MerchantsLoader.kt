/*
 * Loads the merchant list through a single POST request and suspends until the response callback
 * resumes it. It then writes the outcome into the view model's observable fields: the merchant
 * data on success, or an error dialog for API, parse or server errors. The progress flag is raised
 * before the request and cleared in both of those branches.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.suspendCoroutine

class MerchantsLoader(private val viewModel: FilterViewModel) {

    private val repository = viewModel.repository

    suspend fun load() {
        viewModel.progress.value = true
        val responseType = typeOf(MerchantListResponse2::class.java)
        val request = RequestBuilder3().apply {
            reference =
                ApiEndpoints.MEAL_TICKET.MERCHANTS.url
            setMethodType(ApiUrlMethodType.POST)
            // The request is sent with an empty parameter map.
            params = hashMapOf()
        }
        // Decodes the tag handed to the response callback
        val tagKey = (KeyProvider.key() xor -11289).toShort()
        val tagCodes = IntArray("".length)
        val cursor = CodePointCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val shifter = CharShifter.forCodePoint(codePoint)
            tagCodes[length] = shifter.fromValue(tagKey + length + shifter.toValue(codePoint))
            length++
        }
        val tag = String(tagCodes, 0, length)
        // The coroutine stays suspended until the callback resumes the continuation, and the
        // execute call starts the request from inside the suspend block.
        val result = suspendCoroutine { continuation ->
            request.responseHandler = ApiResponseCallback(tag, responseType, continuation)
            ApiRequest3(request).execute()
        }
        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                // A success result is expected to carry data, and a null value here throws.
                val data = result.data!!
                viewModel.merchants.postValue(data)
            }
            CoroutineApiStatus.API_ERROR,
            CoroutineApiStatus.PARSE_ERROR,
            CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.progress.value = false
                // The result message is shown with no follow-up action.
                viewModel.showDialogMessage.value =
                    ConfirmRequest(result.message, ConfirmActionType.NONE)
            }
            else -> {}
        }
    }
}
