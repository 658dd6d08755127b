/*
 * Sends a POST that sets fingerprint agreement, passing the fingerprint version and the on/off
 * setting as query parameters. Parameter names and both setting values come from decoder calls or
 * code-point shifting loops keyed from seeds. The request is flagged debugMode and given a JSON
 * result checker, then the suspend call executes it and returns an ApiResult of ApiResponseStatus.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod

// Fingerprint Authentication
// 지문사용으로 설정하는 것을 처리하는 API를 정의한다.
class FingerprintAgreeRequest: ApiRequestBase() {
    suspend fun setFingerprintForAgree(fingerprintVersion: String, settingState: Boolean): ApiResult<ApiResponseStatus> {
        // The anonymous TypeToken subclass captures ApiResponseStatus as the type the response is
        // parsed into.
        val resultType = object : TypeToken<ApiResponseStatus>() {}.type
        val request = ApiRequest6().apply {
            endpoint = ApiEndpoints.PAYCO_FIDO_URL.SET_SETTINGS_INFO_FINGERPRINT_FOR_AGREE.url
            method = RequestMethod.POST
            // 요청 파라미터의 키와 값은 런타임 키로 복원한다.
            val versionKey = NameDecoder.decode("", (PrimarySeed.current() xor 0x5e7f).toShort(), (PrimarySeed.current() xor 0x1a2c).toShort())
            // True and false get their values from different code paths: a decoder call for true,
            // an inline loop for false.
            val stateValue = if (settingState) {
                ValueDecoder.decode("", (SecondarySeed.current() xor 0x6719).toShort(), (SecondarySeed.current() xor 0x46f6).toShort())
            } else {
                val valueKey = (PrimarySeed.current() xor 0x7172).toShort()
                val valueCodes = IntArray("".length)
                val valueReader = CodePointReader("")
                var valueIndex = 0
                while (valueReader.hasNext()) {
                    val codePoint = valueReader.next()
                    val codec = GlyphCodec.of(codePoint)
                    // Shifts each code point down by its index XORed with the key, while the
                    // state-name loop below shifts up.
                    valueCodes[valueIndex] = codec.fromOrdinal(codec.toOrdinal(codePoint) - (valueIndex xor valueKey.toInt()))
                    valueIndex++
                }
                String(valueCodes, 0, valueIndex)
            }
            val stateKeyBase = (RootSeed.current() xor 0xffffae19.toInt()).toShort()
            val stateKeyOffset = (RootSeed.current() xor 0xffffc02d.toInt()).toShort()
            val stateKeyCodes = IntArray("".length)
            val stateKeyReader = CodePointReader("")
            var stateKeyIndex = 0
            while (stateKeyReader.hasNext()) {
                val codePoint = stateKeyReader.next()
                val codec = GlyphCodec.of(codePoint)
                stateKeyCodes[stateKeyIndex] = codec.fromOrdinal(stateKeyBase + stateKeyIndex + codec.toOrdinal(codePoint) + stateKeyOffset)
                stateKeyIndex++
            }
            val stateKey = String(stateKeyCodes, 0, stateKeyIndex)
            // Both entries share one HashMap, so if the two decoded names matched, the state value
            // would replace the version.
            setQueryParams(hashMapOf(versionKey to fingerprintVersion, stateKey to stateValue))
            debugMode = true
            policy = JsonResultChecker(JsonPayloadValidator2)
        }
        return request.getCallResult().executeRequest(resultType)
    }
}
