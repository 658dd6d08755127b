/*
 * Runs one title-data POST request as a suspend call and publishes its outcome through the view
 * model's LiveData. It first turns progress on. It then builds a JSON body holding targetId,
 * requestTime and memo, each under a key computed at runtime. The call suspends until
 * ApiCallContinuation resumes it with the response, then turns progress off. Finally it routes the
 * status to titleDataLiveData, errorResponseLiveData or errorAlertLiveData.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

class ApiRequestCoroutine17(
    val viewModel: PaymentViewModel3,
    val targetId: String?,
    val requestTime: Long,
    val memo: String?
) {
    suspend fun invoke() {
        val owner = viewModel
        owner.progress.value = true
        PaymentViewModel3.getRepository(owner)

        // request JSONObject body
        val jSONObjectParams: JSONObject
        val objectParams: MutableMap<String, Any?> = HashMap()
        val targetKeySeed = DispatchSeed.get()
        val targetKeyMaskSeed = DispatchSeed.get()
        // Each short argument here reduces to a seed combined bitwise with a constant, so the key
        // depends on the values DispatchSeed returns.
        objectParams[TextCodec.decodeWithKey("", (((-31608).inv() and targetKeySeed) or (targetKeySeed.inv() and 0x7b77.inv())).toShort(), ((targetKeyMaskSeed or 0xfffffbdf.toInt()) and (targetKeyMaskSeed.inv() or (-1057).inv())).toShort())] = targetId

        // key for requestTime, decoded at runtime
        val timeKeySeed = DispatchSeed.get()
        // Equals timeKeySeed xor 842, truncated to Short.
        val timeKeyBase = ((842.inv() and timeKeySeed) or (timeKeySeed.inv() and 0x34a)).toShort()
        val timeKeyStepSeed = DispatchSeed.get()
        // Equals timeKeyStepSeed xor 0x47ac, truncated to Short.
        val timeKeyStep = ((timeKeyStepSeed or 0x47ac) and (timeKeyStepSeed.inv() or 18348.inv())).toShort()
        val timeKeyChars = IntArray("".length)
        val timeKeyReader = CodePointIterator("")
        var timeKeyLength = 0
        while (timeKeyReader.hasNext()) {
            val codePoint = timeKeyReader.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            val code = codec.toCode(codePoint)
            // The shift cycles through ShiftTable.VALUES by position modulo the table size.
            val tableShift = ShiftTable.VALUES[timeKeyLength % ShiftTable.VALUES.size]
            val offset = timeKeyLength * timeKeyStep
            // (offset and base) + (offset or base) equals offset + base, e.g. 6 and 3 give 2 + 7 =
            // 9.
            timeKeyChars[timeKeyLength] = codec.fromCode(code - (tableShift.toInt() xor ((offset and timeKeyBase.toInt()) + (offset or timeKeyBase.toInt()))))
            // adds one to timeKeyLength bit by bit
            var carry = 1
            // Loops until no carry remains, e.g. length 3 goes through sum 2 with carry 2, then
            // sum 0 with carry 4, then 4.
            while (carry != 0) {
                val sum = timeKeyLength xor carry
                carry = (timeKeyLength and carry) shl 1
                timeKeyLength = sum
            }
        }
        objectParams[String(timeKeyChars, 0, timeKeyLength)] = requestTime

        val memoKeyBase = (MemoKeySeed.value() xor 0x6aa6).toShort()
        val memoKeySeed = MemoKeySeed.value()
        objectParams[LabelCodec.decodeWithKey("", memoKeyBase, ((memoKeySeed or 0x2b1e) and (memoKeySeed.inv() or 11038.inv())).toShort())] = memo
        jSONObjectParams = JSONObject(objectParams)

        // request result type
        val tokenType = object : TypeToken<ApiResponse3<TitleData?>?>() {}.type

        // request info
        val apiRequest = ApiRequest9()
        apiRequest.url = ApiUrlV2.TITLE_DATA.getUrl()
        apiRequest.jsonParams = jSONObjectParams
        apiRequest.setMethodType(ApiUrlMethodType.POST)

        // name handed to the callback, decoded at runtime
        val nameKeySeed = DispatchSeed.get()
        val nameKeyBase = ((195.inv() and nameKeySeed) or (nameKeySeed.inv() and 0xc3)).toShort()
        val nameKeyStepSeed = DispatchSeed.get()
        val nameKeyStep = ((nameKeyStepSeed or 0x1f29) and (nameKeyStepSeed.inv() or 7977.inv())).toShort()
        val nameChars = IntArray("".length)
        val nameReader = CodePointIterator("")
        var nameLength = 0
        while (nameReader.hasNext()) {
            val codePoint = nameReader.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            var code = codec.toCode(codePoint)
            // Starts from base plus position, and the loop adds code, e.g. total 5 and code 3 end
            // as 8.
            var total = nameKeyBase + nameLength
            // adds code to total bit by bit
            while (code != 0) {
                val sum = total xor code
                code = (total and code) shl 1
                total = sum
            }
            nameChars[nameLength] = codec.fromCode(total + nameKeyStep)
            // (n and 1) + (n or 1) equals n + 1, e.g. 2 gives 0 + 3 = 3.
            nameLength = (nameLength and 1) + (nameLength or 1)
        }
        val decodedName = String(nameChars, 0, nameLength)

        // The callback is attached before send so the response can resume this continuation; if it
        // never resumes, the coroutine stays suspended.
        val response = suspendCoroutine { continuation ->
            apiRequest.callback = ApiCallContinuation<TitleData?>(decodedName, tokenType, continuation)
            val executor: ApiExecutor98 = ApiExecutor98(apiRequest)
            executor.send()
        }

        viewModel.progress.value = false
        when (response.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.titleDataLiveData.value = (response.data as ApiResponse3<*>?)?.result as TitleData?
            }
            CoroutineApiStatus.API_ERROR -> {
                // This assignment compiles only because ApiResponse3 is a PaycoAuthResponse2 type.
                val alertDTO: PaycoAuthResponse2? = response.data as ApiResponse3<*>?
                if (alertDTO != null) {
                    viewModel.errorResponseLiveData.value = ErrorResponse2(alertDTO.code, alertDTO.title, alertDTO.message, alertDTO.tryCnt, alertDTO.maxTryCnt)
                } else {
                    // A missing error body gives a generic alert with code -1 that retries with
                    // the same arguments.
                    viewModel.errorAlertLiveData.value = ErrorAlert(-1, null, null, ActionCallLambda(viewModel, targetId, requestTime, memo))
                }
            }
            else -> {
                // Any other status shows the same -1 alert, with RetryCallAction as its retry.
                viewModel.errorAlertLiveData.value = ErrorAlert(-1, null, null, RetryCallAction(viewModel, targetId, requestTime, memo))
            }
        }
    }
}
