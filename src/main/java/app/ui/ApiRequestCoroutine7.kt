/*
 * Sends a transfer request as a suspend function object and reports the outcome through the view
 * model's LiveData. It turns progress on and builds a string map with five put calls: the QR URL,
 * the amount as decimal text, the memo, and two entries whose keys and values are computed at
 * runtime from seed values. It then suspends until the API callback resumes it with an ApiResult.
 * The result's status decides which LiveData fields receive values.
 */
package app.ui

import android.os.Bundle
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine

/**
 * successData is passed unchanged to successLiveData only on a SUCCESS result, and it may be null.
 */
class ApiRequestCoroutine7(
    @JvmField val viewModel: TransferViewModel,
    @JvmField val qrUrl: String,
    @JvmField val amount: Long,
    @JvmField val memo: String,
    @JvmField val successData: Bundle?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // postValue is used, so this call is valid off the main thread. Only the SUCCESS,
        // API_ERROR, PARSE_ERROR and SERVER_ERROR branches below post false again.
        viewModel.progress.postValue(true)
        // Parameter keys and fixed values are stored encoded and decoded at runtime.
        val parameters = HashMap<String, String>().apply {
            val qrUrlKeySeed = ParamSeed.value()
            val qrUrlKeyMask = ParamSeed.value()
            put(
                PairKeyDecoder.decodeKey(
                    "",
                    ((3008.inv() and qrUrlKeySeed) or (qrUrlKeySeed.inv() and 0xbc0)).toShort(),
                    ((qrUrlKeyMask or 0x766c) and (qrUrlKeyMask.inv() or 30316.inv())).toShort()
                ),
                qrUrl
            )

            val firstConstantKeySeed = ShiftSeed.value()
            val firstConstantKeyBase =
                ((31119.inv() and firstConstantKeySeed) or (firstConstantKeySeed.inv() and 0x798f)).toShort().toInt()
            val firstConstantKeyStep = (ShiftSeed.value() xor 0x404).toShort().toInt()
            // The output buffer is sized by the source's char count. Code points never outnumber
            // chars, so the index cannot overrun the buffer.
            val firstConstantKeyCodes = IntArray("".length)
            val firstConstantKeyReader = CodePointReader("")
            var firstConstantKeyLength = 0
            while (firstConstantKeyReader.hasNext()) {
                val codePoint = firstConstantKeyReader.next()
                val codec = CharCodec.of(codePoint)
                val offset = codec.toOffset(codePoint)
                // The mask cycles through CipherTable.keys by position, so position keys.size
                // reuses the first mask.
                val mask = CipherTable.keys[firstConstantKeyLength % CipherTable.keys.size].toInt()
                val scaled = firstConstantKeyLength * firstConstantKeyStep
                // (a and b) + (a or b) equals a + b. For example, a = 5 and b = 3 give 1 + 7 = 8.
                // So shift is position * step + base.
                val shift = (scaled and firstConstantKeyBase) + (scaled or firstConstantKeyBase)
                firstConstantKeyCodes[firstConstantKeyLength] =
                    codec.fromOffset(offset - ((shift.inv() and mask) or (mask.inv() and shift)))
                firstConstantKeyLength++
            }
            // Only the filled prefix of the buffer becomes the key.
            val firstConstantKey = String(firstConstantKeyCodes, 0, firstConstantKeyLength)

            val firstConstantValueBase = (ParamSeed.value() xor 0x11fc).toShort().toInt()
            val firstConstantValueStep = (ParamSeed.value() xor 0x7d09).toShort().toInt()
            val firstConstantValueCodes = IntArray("".length)
            val firstConstantValueReader = CodePointReader("")
            var firstConstantValueLength = 0
            while (firstConstantValueReader.hasNext()) {
                val codePoint = firstConstantValueReader.next()
                val codec = CharCodec.of(codePoint)
                val offset = codec.toOffset(codePoint)
                val mask = CipherTable.keys[firstConstantValueLength % CipherTable.keys.size].toInt()
                // The two carry loops add without the + operator. The first doubles the base,
                // because sum and carry both start at it, and the second adds position * step.
                // With base 2 and step 3 at position 1, sum goes from 2 to 4 to 7.
                var sum = firstConstantValueBase
                var carry = firstConstantValueBase
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                carry = firstConstantValueLength * firstConstantValueStep
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                firstConstantValueCodes[firstConstantValueLength] =
                    codec.fromOffset(((mask or sum) and (mask.inv() or sum.inv())) + offset)
                // A carry loop that adds 1 to the position counter, the same as ++.
                var increment = 1
                while (increment != 0) {
                    val partial = firstConstantValueLength xor increment
                    increment = (firstConstantValueLength and increment) shl 1
                    firstConstantValueLength = partial
                }
            }
            put(firstConstantKey, String(firstConstantValueCodes, 0, firstConstantValueLength))

            val amountText = amount.toString()
            val amountKeySeed = ParamSeed.value()
            val amountKeyBase =
                ((3117.inv() and amountKeySeed) or (amountKeySeed.inv() and 0xc2d)).toShort().toInt()
            val amountKeyCodes = IntArray("".length)
            val amountKeyReader = CodePointReader("")
            var amountKeyLength = 0
            while (amountKeyReader.hasNext()) {
                val codePoint = amountKeyReader.next()
                val codec = CharCodec.of(codePoint)
                amountKeyCodes[amountKeyLength] = codec.fromOffset(
                    codec.toOffset(codePoint) - ((amountKeyLength.inv() and amountKeyBase) or (amountKeyBase.inv() and amountKeyLength))
                )
                amountKeyLength++
            }
            // The amount is sent as its plain decimal String; for example, 1500L becomes "1500".
            put(String(amountKeyCodes, 0, amountKeyLength), amountText)

            val memoKeySeed = OffsetSeed.value()
            val memoKeyBase =
                (((-1926).inv() and memoKeySeed) or (memoKeySeed.inv() and 0x785.inv())).toShort().toInt()
            val memoKeyShiftSeed = OffsetSeed.value()
            val memoKeyShift =
                (((-20833).inv() and memoKeyShiftSeed) or (memoKeyShiftSeed.inv() and 0x5160.inv())).toShort().toInt()
            val memoKeyCodes = IntArray("".length)
            val memoKeyReader = CodePointReader("")
            var memoKeyLength = 0
            while (memoKeyReader.hasNext()) {
                val codePoint = memoKeyReader.next()
                val codec = CharCodec.of(codePoint)
                val offset = codec.toOffset(codePoint)
                val shifted = (memoKeyBase and memoKeyLength) + (memoKeyBase or memoKeyLength)
                // Each code becomes offset + base + position, and the carry loop then adds
                // memoKeyShift.
                var sum = (shifted and offset) + (shifted or offset)
                var carry = memoKeyShift
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                memoKeyCodes[memoKeyLength] = codec.fromOffset(sum)
                var increment = 1
                while (increment != 0) {
                    val partial = memoKeyLength xor increment
                    increment = (memoKeyLength and increment) shl 1
                    memoKeyLength = partial
                }
            }
            put(String(memoKeyCodes, 0, memoKeyLength), memo)

            val secondConstantKeySeed = ParamSeed.value()
            val secondConstantKey = SingleKeyDecoder.decode(
                "",
                ((secondConstantKeySeed or 0x2e70) and (secondConstantKeySeed.inv() or 11888.inv())).toShort()
            )
            val secondConstantValueSeed = ValueSeed.value()
            put(
                secondConstantKey,
                PairKeyDecoder.decodeValue(
                    "",
                    ((secondConstantValueSeed or 0xffff8c65.toInt()) and (secondConstantValueSeed.inv() or (-29595).inv())).toShort(),
                    (ValueSeed.value() xor 0xffffd145.toInt()).toShort()
                )
            )
        }
        // The current resultLiveData value must be a PaycoAuthResponse. A null or other value
        // throws here before any request is sent, which leaves progress on. The response's
        // requestTag is passed to ApiCallback.
        val result = viewModel.resultLiveData.value.let {
            val response = it as PaycoAuthResponse
            // Suspends until ApiCallback resumes the continuation, and resuming it a second time
            // throws IllegalStateException. parameters.toMap() hands over a copy of the map.
            suspendCoroutine<ApiResult<Any>> { continuation ->
                ApiClient.requestWithType(
                    ApiUrlV2.TRANSFER_REQUEST,
                    PaycoApplication.instance,
                    ApiUrlMethodType.POST,
                    parameters.toMap(),
                    ApiCallback(response.requestTag, continuation)
                )
            }
        }

        // Any status other than these four leaves every LiveData unchanged, including progress.
        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.postValue(false)
                viewModel.visibilityLiveData.postValue(true)
                viewModel.successLiveData.postValue(successData)
            }
            CoroutineApiStatus.API_ERROR -> {
                viewModel.progress.postValue(false)
                // Only error code 4702 shows the count dialog. In that case result.data must be a
                // non-null ApiError, or the !! or the cast throws.
                if (result.errorCode == 4702) {
                    val data = result.data
                    viewModel.lazyStore.postValue(
                        ErrorDialogState((data!! as ApiError).errorCount, (result.data as ApiError).maxCount)
                    )
                } else {
                    // Every other API error shows the server message in a dismiss-only confirm.
                    viewModel.errorLiveData.postValue(ConfirmRequest(result.message, ConfirmActionType.DISMISS))
                }
            }
            // Parse errors and server errors share one branch and show result.message.
            CoroutineApiStatus.PARSE_ERROR,
            CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.progress.postValue(false)
                viewModel.errorLiveData.postValue(ConfirmRequest(result.message, ConfirmActionType.DISMISS))
            }
            else -> {
            }
        }
    }

}
