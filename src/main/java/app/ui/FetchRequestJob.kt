/*
 * Sends a verify request as one suspending step and routes its outcome to the view model's
 * observable state. handleStep raises the progress flag and builds a POST body with four keys
 * decoded at run time. These keys map to the token, device id, request tag and request id. The
 * step then suspends until ApiCallContinuation resumes it with an ApiResult12. Afterwards it
 * clears progress and posts navigation data on success, an ErrorState2 on an API error, or a
 * dialog message for any other status.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.suspendCoroutine

internal class FetchRequestJob(
    private val viewModel: CertViewModel2,
    private val token: String,
    private val deviceId: String,
    private val requestTag: String,
    private val requestId: Long,
) {
    suspend fun handleStep() {
        // Progress is set before the call and cleared only after the coroutine resumes, so it
        // stays on while the request is pending.
        viewModel.progress.value = true
        val repository = viewModel.repository
        val body = HashMap<String, String>()

        // The request keys are stored encoded and decoded at run time.
        body[DualKeyDecoder.decode("", (OffsetSeed.current() xor 0xbf0).toShort(), (OffsetSeed.current() xor 0x61d0).toShort())] = token

        val deviceIdKeyBase = (SeedGenerator.getShiftShort() xor 0x55a9).toShort()
        val deviceIdKeyOffset = (SeedGenerator.getShiftShort() xor 0x30b9).toShort()
        val deviceIdKeyChars = IntArray("".length)
        val deviceIdKeyReader = CodePointReader("")
        var deviceIdKeyLength = 0
        while (deviceIdKeyReader.hasMore()) {
            val codePoint = deviceIdKeyReader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            deviceIdKeyChars[deviceIdKeyLength] =
                codec.fromIndex(codec.toIndex(codePoint) - (deviceIdKeyBase + deviceIdKeyLength) - deviceIdKeyOffset)
            deviceIdKeyLength++
        }
        body[String(deviceIdKeyChars, 0, deviceIdKeyLength)] = deviceId

        body[MaskDecoder.decode("", (XorSeed.current() xor -25594).toShort())] = requestTag

        val idKeyBase = (ShiftSeed.current() xor 0xe4).toShort()
        val idKeyChars = IntArray("".length)
        val idKeyReader = CodePointReader("")
        var idKeyLength = 0
        while (idKeyReader.hasMore()) {
            val codePoint = idKeyReader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // The mask cycles through KeyTable.values by position, so a key longer than the table
            // reuses masks from the start. For example, with a table of 4, position 5 uses entry
            // 1.
            val mask = KeyTable.values[idKeyLength % KeyTable.values.size]
            idKeyChars[idKeyLength] =
                codec.fromIndex((mask.toInt() xor (idKeyBase + idKeyBase + idKeyLength)) + codec.toIndex(codePoint))
            idKeyLength++
        }
        body[String(idKeyChars, 0, idKeyLength)] = requestId.toString()

        // suspendCoroutine parks this coroutine until the handler holding the continuation resumes
        // it. execute only starts the request.
        val result = suspendCoroutine<ApiResult12> { continuation ->
            val request = RequestBuilder3().apply {
                reference = ApiUrlV2.REQUEST_VERIFY.getUrl()
                setMethodType(ApiUrlMethodType.POST)
                params = body
                responseHandler = ApiCallContinuation(
                    repository.KEY_TEXT,
                    ClassRefHelper.typeOf(ApiResponse3::class.java),
                    continuation,
                )
            }
            ApiRequest3(request).execute()
        }

        viewModel.progress.value = false

        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                (result.data as RetryPolicy2?)?.let {
                    viewModel.navigationLiveData.value = RequestParams4(requestTag, requestId, it.content as ApiResponse3)
                } ?: run {
                    viewModel.messageLiveData.value =
                        ErrorState2(-1, null, null, 0, 0, requestTag, requestId)
                }
            }

            CoroutineApiStatus.API_ERROR -> {
                val errorResponse = result.data as RetryPolicy2?
                errorResponse?.let {
                    // The payload's code, title, message and try counts go out with the tag and
                    // id, so the observer can tie the message to this request.
                    viewModel.messageLiveData.value = ErrorState2(it.code, it.title, it.message, it.tryCnt, it.maxTryCnt, requestTag, requestId)
                } ?: run {
                    viewModel.messageLiveData.value =
                        ErrorState2(-1, null, null, 0, 0, requestTag, requestId)
                }
            }

            else -> {
                // Any other status shows the result's message in a confirm dialog with no
                // follow-up action.
                viewModel.showDialogMessage.value = ConfirmRequest(result.message, ConfirmActionType.NONE)
            }
        }
    }
}
