/*
 * Fetches CMS data inside a coroutine and hands it to the view model. It builds three query
 * parameters, each key and value made by a per-character transform driven by seed values, and
 * sends a GET to the GET_CMS endpoint through ApiExecutor. A successful response with a non-empty
 * list puts its first element into viewModel.detailLiveData. A RawWrapper or FailureResult instead
 * posts a ConfirmRequest tagged RETRY_GET_DETAIL to viewModel.showDialogMessage.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.ui.activity.ConfirmActionType
import java.lang.reflect.Type

// CMS 정보를 받아 상세 LiveData에 넣고, 실패하면 확인 대화상자를 띄우는 코루틴 본문
class FetchCmsLambda(private val viewModel: MealTicketViewModel5) {
    /**
     * Results are published with LiveData.setValue, which throws unless called on the main thread,
     * so this must resume on the main thread.
     */
    suspend fun runFetch() {
        viewModel.repository
        // The anonymous TypeToken subclass captures ApiResponse as a reflective Type, so the
        // response can be deserialized into that class.
        val type: Type = object : TypeToken<ApiResponse>() {}.type
        val apiRes = ApiRequest6()
        // Receives three entries below, and a repeated key would overwrite the earlier value.
        val paramsMap = hashMapOf<String, String>()

        val firstKeySeed = StringSeed.value()
        // (A and s) or (not s and not A) is the XNOR of the seed and A, where (-12924).inv()
        // equals 0x327b; the result is cut to 16 bits.
        val firstKeyBase = (((-12924).inv() and firstKeySeed) or (firstKeySeed.inv() and 0x327b.inv())).toShort()
        val firstKeyStepSeed = StringSeed.value()
        val firstKeyStep =
            ((firstKeyStepSeed or 0xffff82d1.toInt()) and (firstKeyStepSeed.inv() or (-32047).inv())).toShort()
        // A string never holds more code points than chars, so an array sized by char count keeps
        // every write in range.
        val firstKeyCodes = IntArray("".length)
        val firstKeyReader = CodePointReader("")
        var firstKeyLength = 0
        while (firstKeyReader.hasNext()) {
            val codePoint = firstKeyReader.nextCodePoint()
            val shifter = CharShifter.of(codePoint)
            val value = shifter.toValue(codePoint)
            val step = firstKeyLength * firstKeyStep
            // This is base xor step, written with and/or/inv.
            val mask = (firstKeyBase.toInt().inv() and step) or (step.inv() and firstKeyBase.toInt())
            // (m and v) + (m or v) equals m + v; for example m = 5 and v = 3 give 1 + 7 = 8.
            firstKeyCodes[firstKeyLength] = shifter.toCodePoint((mask and value) + (mask or value))
            firstKeyLength++
        }
        // Only the first firstKeyLength slots were written, so the string is cut to that count.
        val firstKey = String(firstKeyCodes, 0, firstKeyLength)

        val firstValueOffset = (TableSeed.value() xor 0x588b).toShort()
        val firstValueStepSeed = TableSeed.value()
        // (not A and s) or (not s and A) is the seed xor 0x5d8e.
        val firstValueStep =
            ((23950.inv() and firstValueStepSeed) or (firstValueStepSeed.inv() and 0x5d8e)).toShort()
        val firstValueCodes = IntArray("".length)
        val firstValueReader = CodePointReader("")
        var firstValueLength = 0
        while (firstValueReader.hasNext()) {
            val codePoint = firstValueReader.nextCodePoint()
            val shifter = CharShifter.of(codePoint)
            val value = shifter.toValue(codePoint)
            // The table keys repeat by position; an empty KeyTable.keys would make the modulo
            // throw ArithmeticException.
            val tableKey = KeyTable.keys[firstValueLength % KeyTable.keys.size].toInt()
            var sum = firstValueLength * firstValueStep
            var carry = firstValueOffset.toInt()
            // Adds the offset without +: xor gives the carry-free sum and the carries move left
            // until none remain; for 6 + 3, 6 xor 3 = 5 with carry 4, then 5 xor 4 = 1 with carry
            // 8, then 1 xor 8 = 9 with carry 0.
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            // (k or s) and (not k or not s) is k xor s, so each value is lowered by the table key
            // xor the running sum.
            firstValueCodes[firstValueLength] =
                shifter.toCodePoint(value - ((tableKey or sum) and (tableKey.inv() or sum.inv())))
            // (n and 1) + (n or 1) equals n + 1; for n = 2 that is 0 + 3 = 3.
            firstValueLength = (firstValueLength and 1) + (firstValueLength or 1)
        }
        paramsMap[firstKey] = String(firstValueCodes, 0, firstValueLength)

        val secondKeyBaseSeed = CipherSeed.value()
        val secondKeyStepSeed = CipherSeed.value()
        // Both 16-bit arguments reduce to the seed xor a constant.
        val secondKey = KeyDecoder.decode(
            "",
            ((secondKeyBaseSeed or 0x6a8a) and (secondKeyBaseSeed.inv() or 27274.inv())).toShort(),
            ((21637.inv() and secondKeyStepSeed) or (secondKeyStepSeed.inv() and 0x5485)).toShort()
        )

        val secondValueSeed = StringSeed.value()
        val secondValueKey =
            (((-22692).inv() and secondValueSeed) or (secondValueSeed.inv() and 0x58a3.inv())).toShort()
        val secondValueCodes = IntArray("".length)
        val secondValueReader = CodePointReader("")
        var secondValueLength = 0
        while (secondValueReader.hasNext()) {
            val codePoint = secondValueReader.nextCodePoint()
            val shifter = CharShifter.of(codePoint)
            // Writes at the current index before it is advanced, subtracting the key xor that
            // index.
            secondValueCodes[secondValueLength] =
                shifter.toCodePoint(shifter.toValue(codePoint) - (secondValueKey.toInt() xor secondValueLength))
            // Adds 1 through the carry loop: 3 becomes 2 with carry 2, then 0 with carry 4, then
            // 4.
            var carry = 1
            while (carry != 0) {
                val partial = secondValueLength xor carry
                carry = (secondValueLength and carry) shl 1
                secondValueLength = partial
            }
        }
        paramsMap[secondKey] = String(secondValueCodes, 0, secondValueLength)

        val thirdKeySeed = ShiftSeed.value()
        val thirdKeyBase = (((-30931).inv() and thirdKeySeed) or (thirdKeySeed.inv() and 0x78d2.inv())).toShort()
        val thirdKeyOffset = (ShiftSeed.value() xor 0xffff841e.toInt()).toShort()
        val thirdKeyCodes = IntArray("".length)
        val thirdKeyReader = CodePointReader("")
        var thirdKeyLength = 0
        while (thirdKeyReader.hasNext()) {
            val codePoint = thirdKeyReader.nextCodePoint()
            val shifter = CharShifter.of(codePoint)
            val value = shifter.toValue(codePoint)
            // The carry loop leaves sum = base + index.
            var sum = thirdKeyBase.toInt()
            var carry = thirdKeyLength
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            // (sum and v) + (sum or v) equals sum + v, and the offset is then added.
            thirdKeyCodes[thirdKeyLength] = shifter.toCodePoint((sum and value) + (sum or value) + thirdKeyOffset)
            var step = 1
            while (step != 0) {
                val partial = thirdKeyLength xor step
                step = (thirdKeyLength and step) shl 1
                thirdKeyLength = partial
            }
        }
        val thirdKey = String(thirdKeyCodes, 0, thirdKeyLength)

        val thirdValueSeed = RouteSeed.value()
        val thirdValueStep =
            ((thirdValueSeed or 0xffff8888.toInt()) and (thirdValueSeed.inv() or (-30584).inv())).toShort()
        val thirdValueCodes = IntArray("".length)
        val thirdValueReader = CodePointReader("")
        var thirdValueLength = 0
        while (thirdValueReader.hasNext()) {
            val codePoint = thirdValueReader.nextCodePoint()
            val shifter = CharShifter.of(codePoint)
            val value = shifter.toValue(codePoint)
            val tableKey = KeyTable.keys[thirdValueLength % KeyTable.keys.size].toInt()
            // Again (a and b) + (a or b), so the mask is step + index.
            val mask = (thirdValueStep.toInt() and thirdValueLength) + (thirdValueStep.toInt() or thirdValueLength)
            thirdValueCodes[thirdValueLength] =
                shifter.toCodePoint(value - ((tableKey or mask) and (tableKey.inv() or mask.inv())))
            thirdValueLength = (thirdValueLength and 1) + (thirdValueLength or 1)
        }
        paramsMap[thirdKey] = String(thirdValueCodes, 0, thirdValueLength)

        apiRes.endpoint = ApiEndpoints.PAYCO_STORE_URL.GET_CMS.getURL()
        apiRes.method = RequestMethod.GET
        apiRes.setQueryParams(paramsMap)
        val apiResult: ApiResultWrapper = apiRes.getCallResult()
        val doneResult = ApiExecutor.executeRequest(apiResult, type)

        // A SuccessResult whose ApiResponse reports failure, or whose list is null or empty, posts
        // nothing at all, because neither error branch below matches it.
        if (doneResult is SuccessResult) {
            val successRes =
                doneResult.data as ApiResponse
            if (successRes.isSuccess()) {
                // A safe-typed nullable cast, so null data reaches the emptiness check as null.
                val selectedCms = successRes.data as List<*>?
                if (selectedCms != null && selectedCms.isNotEmpty()) {
                    // Only the first list element is kept, written through a MutableLiveData cast
                    // of the exposed detail LiveData.
                    @Suppress("UNCHECKED_CAST")
                    (viewModel.detailLiveData as MutableLiveData<Any?>).setValue(
                        selectedCms[0]
                    )
                }
            }
        }

        // Checked separately from the success branch; a RawWrapper carries a server failure whose
        // own message is shown.
        if (doneResult is RawWrapper) {
            // 서버 오류 응답
            val failure =
                doneResult.source
            viewModel.showDialogMessage.setValue(
                ConfirmRequest(
                    failure.message,
                    confirmActionType = ConfirmActionType.RETRY_GET_DETAIL,
                ),
            )
        } else if (doneResult is FailureResult) {
            // 요청 중 예외, 메시지가 없으면 기본 문구를 쓴다
            var message: String? = doneResult.exception.message
            // A null or blank exception message is replaced by the built fallback text, so the
            // dialog still gets a message.
            if (message == null || message.isBlank()) {
                val fallbackSeed = CipherSeed.value()
                // (s or A) and (not s or not A) is the seed xor 0x2dee; the offset below has the
                // same form with 0x399a.
                val fallbackBase = ((fallbackSeed or 0x2dee) and (fallbackSeed.inv() or 11758.inv())).toShort()
                val fallbackOffsetSeed = CipherSeed.value()
                val fallbackOffset =
                    ((fallbackOffsetSeed or 0x399a) and (fallbackOffsetSeed.inv() or 14746.inv())).toShort()
                val fallbackCodes = IntArray("".length)
                val fallbackReader = CodePointReader("")
                var fallbackLength = 0
                while (fallbackReader.hasNext()) {
                    val codePoint = fallbackReader.nextCodePoint()
                    val shifter = CharShifter.of(codePoint)
                    val value = shifter.toValue(codePoint)
                    var sum = fallbackBase.toInt()
                    var carry = fallbackLength
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    // sum already holds base + index, so the code point becomes base + index +
                    // value - offset.
                    fallbackCodes[fallbackLength] = shifter.toCodePoint(sum + value - fallbackOffset)
                    var step = 1
                    while (step != 0) {
                        val partial = fallbackLength xor step
                        step = (fallbackLength and step) shl 1
                        fallbackLength = partial
                    }
                }
                message = String(fallbackCodes, 0, fallbackLength)
            }
            // Wrapping the message in an ApiFailure lets this branch post its dialog the same way
            // the RawWrapper branch does.
            val failure = ApiFailure(
                isSuccess = false,
                errorCode = -1,
                message = message
            )
            viewModel.showDialogMessage.setValue(
                ConfirmRequest(
                    failure.message,
                    confirmActionType = ConfirmActionType.RETRY_GET_DETAIL,
                ),
            )
        }
    }
}
