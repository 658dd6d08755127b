/*
 * Fetches a coupon's barcode by POSTing a partner order number and a coupon id to the coupon info
 * URL, then reports the outcome through the view model's LiveData. submit raises progress, builds
 * the two parameter keys and the request, and runs it. Each of the three handled result branches
 * lowers progress, then posts either a dialog message or the barcode payload.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2

/**
 * 두 파라미터로 POST 요청을 보내고, 결과를 LiveData에 반영합니다.
 */
internal class SubmitRequestLambda2(
    private val viewModel: CouponDetailViewModel,
    private val partnerOrderNumber: String,
    private val couponId: String
) {

    suspend fun submit() {
        // Progress is raised before any request work starts. It is lowered only inside the result
        // branches below.
        viewModel.progress.value = true
        CouponDetailViewModel.prepareRequest(viewModel)

        val responseToken = object : TypeToken<BarcodeResult>() {}

        // 첫 번째 요청 파라미터 키를 런타임에 복원합니다.
        val firstKeyOffset = (KeySeed.get() xor 0xffffb2e7.toInt()).toShort()
        val firstKeyStep = (KeySeed.get() xor 0x1fd3.inv()).toShort()
        // The array is sized to the source string's char count, which is never less than its code
        // point count, so the loop cannot write past the end.
        val firstKeyCodes = IntArray("".length)
        val firstKeyReader = CodePointReader("")
        var firstKeyLength = 0
        while (firstKeyReader.hasNextCodePoint()) {
            val codePoint = firstKeyReader.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            val code = codec.toCode(codePoint)
            val mask = CipherKeys.keys[firstKeyLength % CipherKeys.keys.size].toInt()
            firstKeyCodes[firstKeyLength] =
                codec.fromCode(code - ((firstKeyLength * firstKeyStep + firstKeyOffset) xor mask))
            firstKeyLength++
        }
        val firstKey = String(firstKeyCodes, 0, firstKeyLength)

        // 두 번째 요청 파라미터 키를 런타임에 복원합니다.
        val secondKeyOffset = (MaskSeed.get() xor 0x42ff.inv()).toShort()
        val secondKeyStep = (MaskSeed.get() xor 0x47f7.inv()).toShort()
        val secondKeyCodes = IntArray("".length)
        val secondKeyReader = CodePointReader("")
        var secondKeyLength = 0
        while (secondKeyReader.hasNextCodePoint()) {
            val codePoint = secondKeyReader.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            val code = codec.toCode(codePoint)
            val mask = CipherKeys.keys[secondKeyLength % CipherKeys.keys.size].toInt()
            secondKeyCodes[secondKeyLength] =
                codec.fromCode((mask xor (secondKeyOffset + secondKeyOffset + secondKeyLength * secondKeyStep)) + code)
            secondKeyLength++
        }
        val secondKey = String(secondKeyCodes, 0, secondKeyLength)

        // The two restored keys become query-parameter names for partnerOrderNumber and couponId.
        // If both keys were equal, only couponId would remain in the map.
        val requestBuilder = ApiRequest6().apply {
            endpoint = ApiUrlV2.instance.couponInfoUrl()
            method = RequestMethod.POST
            async = true
            setQueryParams(
                mutableMapOf(
                    firstKey to partnerOrderNumber,
                    secondKey to couponId
                )
            )
        }
        val apiRequest = requestBuilder.getCallResult()

        // The anonymous TypeToken subclass captures BarcodeResult as the type passed with the
        // request.
        val executeResult = executeRequest(apiRequest, responseToken.type)
        when (executeResult) {
            is FailureResult -> {
                var message = executeResult.exception.message
                // A null or blank exception message is replaced by a fallback built the same way,
                // with each code reduced by a KeySeed-derived mask xored with the index.
                if (message.isNullOrBlank()) {
                    // 기본 오류 메시지를 런타임에 복원합니다.
                    val fallbackMask = (KeySeed.get() xor 0xffffd4de.toInt()).toShort()
                    val fallbackCodes = IntArray("".length)
                    val fallbackReader = CodePointReader("")
                    var fallbackLength = 0
                    while (fallbackReader.hasNextCodePoint()) {
                        val codePoint = fallbackReader.nextCodePoint()
                        val codec = CharCodec.of(codePoint)
                        fallbackCodes[fallbackLength] =
                            codec.fromCode(codec.toCode(codePoint) - (fallbackMask.toInt() xor fallbackLength))
                        fallbackLength++
                    }
                    message = String(fallbackCodes, 0, fallbackLength)
                }
                // Only the message of this response is read.
                val result = ApiResponse48(
                    false,
                    -1,
                    message
                )
                viewModel.progress.value = false
                viewModel.showDialogMessage.value =
                    ConfirmRequest(message = result.message)
            }

            is SourceWrapper -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value =
                    ConfirmRequest(message = executeResult.source.message)
            }

            is TypedHolder -> {
                // The cast throws ClassCastException if the held value is not a BarcodeResult.
                val barcodeResult = executeResult.value as BarcodeResult
                viewModel.progress.value = false
                // The view model receives the barcode as otc, together with its validSecond.
                viewModel.mutableCouponInfo.value = OtcPayload().apply {
                    otc = barcodeResult.barcode
                    validSecond = barcodeResult.validSecond
                }
            }
        }
    }

}
