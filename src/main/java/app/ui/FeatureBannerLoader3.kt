/*
 * Fetches a feature banner and publishes it to the view model's dialog state. load reads the
 * barcode number from BarcodeViewModel and builds a GET request with four query parameters. Their
 * keys are derived from seed values, and their values are the barcode number, a device identifier
 * and two derived strings. The request is then executed against a Gson type token. A successful
 * response with a success flag sets dialogState to its FeatureBanner, while API errors and
 * exceptions set dialogState to null.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.entity.banner.FeatureBanner

class FeatureBannerLoader3(
    private val viewModel: BarcodeViewModel
) {

    /**
     * 배너 조회
     */
    suspend fun load() {
        val barcodeNumber = viewModel.barcodeNumber
        val repository = viewModel.repository
        val request = ApiRequest6().apply {

            endpoint = ApiUrlV2.FEATURE_BANNER.toUrl()
            method = RequestMethod.GET

            // Each key is the seed xor a constant, since (~c and s) or (~s and c) equals s xor c;
            // converting to short keeps only the low 16 bits.
            val firstSeed = KeySource.value()
            val firstSeed2 = KeySource.value()
            val firstParam = Pair(
                PairKeyCipher.decode(
                    "",
                    (11749.inv() and firstSeed or (firstSeed.inv() and 0x2de5)).toShort(),
                    (19571.inv() and firstSeed2 or (firstSeed2.inv() and 0x4c73)).toShort()
                ),
                barcodeNumber
            )

            // The device identifier is stringified and sent as the second parameter's value.
            val deviceValue = DeviceInfoProvider().getIdentifier().toString()
            val secondSeed = SeedSource.value()
            val secondSeed2 = SeedSource.value()
            val secondParam = Pair(
                TwinKeyCipher.decode(
                    "",
                    ((secondSeed or 0x28f5) and (secondSeed.inv() or 10485.inv())).toShort(),
                    (31077.inv() and secondSeed2 or (secondSeed2.inv() and 0x7965)).toShort()
                ),
                deviceValue
            )

            val thirdSeed = KeySource.value()
            val thirdKey = MixedCipher.decodeWithKeys(
                "",
                (21795.inv() and thirdSeed or (thirdSeed.inv() and 0x5523)).toShort(),
                (KeySource.value() xor 0x62c0).toShort()
            )
            val offsetSeed = OffsetSource.value()
            // Same xor pattern: (s or c) and (~s or ~c) equals s xor c, here with c as -12799,
            // truncated to a short.
            val offsetKey = ((offsetSeed or 0xffffce01.toInt()) and (offsetSeed.inv() or (-12799).inv())).toShort()
            // 인코딩된 문자열 복원
            val decodedPoints = IntArray("".length)
            val pointReader = CodePointIterator("")
            var position = 0
            // Each code point is shifted down by position xor offsetKey through its GlyphCodec, so
            // position 2 with offsetKey 5 subtracts 7; position also counts the filled slots, and
            // only those go into the String.
            while (pointReader.hasNext()) {
                val codePoint = pointReader.next()
                val codec = GlyphCodec.of(codePoint)
                codecPoint@ run {
                    decodedPoints[position] = codec.fromValue(
                        codec.toValue(codePoint) - (position.inv() and offsetKey.toInt() or (offsetKey.toInt().inv() and position))
                    )
                }
                position++
            }
            val thirdParam = Pair(thirdKey, String(decodedPoints, 0, position))

            val fourthSeed = SaltSource.value()
            val fourthSeed2 = SaltSource.value()
            val fourthParam = Pair(
                DualKeyCipher.decode(
                    "",
                    ((-6067).inv() and fourthSeed or (fourthSeed.inv() and 0x17b2.inv())).toShort(),
                    ((fourthSeed2 or 0xffffd05e.toInt()) and (fourthSeed2.inv() or (-12194).inv())).toShort()
                ),
                OffsetCipher.decode("", (SeedSource.value() xor 0x5c06).toShort())
            )

            // The four pairs become one hash map, so a duplicate key would keep only the later
            // pair's value.
            setQueryParams(
                hashMapOf(
                    firstParam,
                    secondParam,
                    thirdParam,
                    fourthParam
                )
            )
        }.getCallResult()

        val bannerResponseType = BannerTypeToken()

        // type!! throws if the token yields a null type; the branches handle success, API error
        // and exception results.
        when(val rs = request.executeRequest(bannerResponseType.type!!)){
            is ApiSuccess<*> -> {
                val response = rs.value as ApiResponse2<*>
                if(response.isSuccess()){
                    // The nullable cast lets missing data clear the dialog, while data of another
                    // type throws ClassCastException.
                    val featureBanner = (response.data) as FeatureBanner?
                    viewModel.dialogState.value = featureBanner

                }
                else {
                    // 다이얼로그 처리
                    viewModel.dialogState.value = null
                }
            }

            // API 서버 비즈니스 상 에로서 처리
            is ApiError2 -> {
                val apiError = rs.error
                viewModel.dialogState.value = null
            }

            // 인터넷연결 에러나 심각한 에러의 경우 처리
            is ApiException2 -> {

                val exceptionMessage = rs.exception.message
                // A null or blank exception message falls back to a locally decoded default text.
                val errMsg = if (exceptionMessage.isNullOrBlank()) {
                    val maskSeed = MaskSource.value()
                    val baseKey = ((maskSeed or 0x4863) and (maskSeed.inv() or 18531.inv())).toShort()
                    val maskSeed2 = MaskSource.value()
                    val subtractKey = (18241.inv() and maskSeed2 or (maskSeed2.inv() and 0x4741)).toShort()
                    // 인코딩된 기본 메시지 복원
                    val decodedPoints = IntArray("".length)
                    val pointReader = CodePointIterator("")
                    var position = 0
                    while (pointReader.hasNext()) {
                        val codePoint = pointReader.next()
                        val codec = GlyphCodec.of(codePoint)
                        val value = codec.toValue(codePoint)
                        // (a and b) plus (a or b) equals a plus b, so each value becomes value
                        // plus baseKey plus position minus subtractKey; baseKey 3, position 1,
                        // value 10 and subtractKey 2 give 12.
                        val shift = (baseKey.toInt() and position) + (baseKey.toInt() or position)
                        decodedPoints[position] = codec.fromValue((shift and value) + (shift or value) - subtractKey.toInt())
                        position++
                    }
                    String(decodedPoints, 0, position)
                } else exceptionMessage
                ErrorInfo(false, -1, errMsg)
                // Exceptions, like API errors, clear the dialog state.
                viewModel.dialogState.value = null
            }
        }


    }
}
