/*
 * Runs the inquiry GET request for a PasscodeViewModel as a suspend call and maps the outcome onto
 * the view model's live data. Before the request it turns off the enabled and loading flags and
 * shows progress. suspendCoroutine then holds the caller until ApiResponseCallback resumes the
 * continuation with an ApiResult12. Each handled status hides progress and sets one outcome field.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.suspendCoroutine

suspend fun ApiRequestCoroutine10(viewModel: PasscodeViewModel) {
        viewModel.enabledLiveData.value = false
        viewModel.loadingLiveData.value = false
        viewModel.progress.value = true

        val repository = viewModel.repository.value
        // The caller stays suspended until the continuation given to ApiResponseCallback is
        // resumed; if it is never resumed, this function never returns.
        val result = suspendCoroutine<ApiResult12<InquiryResult>> { continuation ->
            // Request tag decoded at runtime
            val tag = run {
                // Builds the tag one code point at a time: each measured code point is added to
                // its index xor this seed, and ShiftStrategy then transforms the sum.
                val seed = (KeyHash.current() xor 0x512a).toShort()
                val codes = IntArray("".length)
                var index = 0
                val cursor = StringCursor("")
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextChar()
                    val shift = ShiftStrategy.forCode(codePoint)
                    codes[index] = shift.transform((index xor seed.toInt()) + shift.measure(codePoint))
                    index += 1
                }
                String(codes, 0, index)
            }
            val builder = RequestBuilder3<InquiryResult>().apply {
                reference = ApiUrlV2.Companion.inquiryUrl()
                methodType(ApiUrlMethodType.GET)
                responseHandler = ApiResponseCallback(
                    tag,
                    typeOf(InquiryResult::class.java),
                    continuation
                )
            }
            ApiRequest3(builder).execute()
        }

        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                // Data and messages go through postValue, which delivers them asynchronously,
                // while the flags are set directly. data!! throws if a success result carries no
                // data.
                viewModel.stateLiveData.postValue(result.data!!)
            }
            CoroutineApiStatus.API_ERROR -> {
                viewModel.progress.value = false
                viewModel.messageLiveData.postValue(result.message)
            }
            CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.progress.value = false
                // A server error re-enables input instead of posting a message; a parse error
                // below sets loading instead.
                viewModel.enabledLiveData.value = true
            }
            CoroutineApiStatus.PARSE_ERROR -> {
                viewModel.progress.value = false
                viewModel.loadingLiveData.value = true
            }
            else -> Unit
        }
    }
