/*
 * Runs one search request for a SearchViewModel as a suspend call. It turns the progress flag on
 * and bridges ApiClient4's callback-based GET into a coroutine through suspendCoroutine. It then
 * routes the outcome into the view model. Success clears progress and posts the data. API, parse
 * and server errors clear progress and show a dismiss-only confirmation dialog.
 */
package app.ui


import api.ApiClient4
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.suspendCoroutine

class FetchDataCoroutine(private val viewModel: SearchViewModel, private val requestTag: String) {

    suspend fun run() {
        viewModel.progress.value = true

        // Resolves the lazily created repository before the request is sent
        val repository = viewModel.repository

        val type = ResponseTypeToken().type

        // The continuation goes to ApiResponseCallback, which must resume it exactly once:
        // otherwise run stays suspended, and a second resume throws.
        val result = suspendCoroutine<ApiResult> {
            val key = (hY.lR() xor 0x3dad).toShort()
            val decoded = IntArray("".length)
            val reader = CodePointIterator("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val glyph = CharCodec.of(codePoint)
                // Each code point is shifted down by the key xored with its position before it is
                // stored.
                decoded[index] = glyph.fromCode(glyph.toCode(codePoint) - (key.toInt() xor index))
                index++
            }

            ApiClient4.requestDefault(ApiUrlV2.SEARCH, PaycoApplication.instance,
                ApiUrlMethodType.GET, HashMap(), ApiResponseCallback(String(decoded, 0, index), type!!, it),
                requestTag
            )
        }

        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                // Throws if a successful result carries null data.
                viewModel.searchResult.postValue(result.data!!)
            }

            CoroutineApiStatus.API_ERROR, CoroutineApiStatus.PARSE_ERROR, CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(
                    result.message,
                    ConfirmActionType.DISMISS
                )
            }

            else -> {}
        }
    }
}
