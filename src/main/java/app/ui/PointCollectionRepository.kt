/*
 * Fetches the point collection as a suspending call by bridging a callback-based request into a
 * coroutine. It builds a single-entry parameter map whose key and value are produced at runtime,
 * then configures a GET request against the point collection URL. The request gets a response
 * callback that holds a runtime-built key, the target type and the continuation. The coroutine
 * resumes with an ApiResult12 only when that callback resumes the continuation.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.menu.main.v5.services.point.data.PointCollection
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.suspendCoroutine

class PointCollectionRepository : DefaultConstants2() {
suspend fun fetchPointCollection(): ApiResult12<PointCollection> =
    suspendCoroutine { continuation ->
        val type = PointCollectionTypeHolder().type
        val map: MutableMap<String, String> = HashMap()
        // Parameter name and value are stored encoded and decoded at runtime.
        val keySeed = (CipherSeed.value() xor -17233).toShort()
        val keyCodes = IntArray("".length)
        val keyReader = CodeReader("")
        var keyLength = 0
        // Each character is shifted by the seed plus its position, so equal input characters at
        // different positions produce different output characters.
        while (keyReader.hasNext()) {
            val code = keyReader.next()
            val codec = CharCodec.of(code)
            keyCodes[keyLength] = codec.encode(keySeed + keyLength + codec.decode(code))
            keyLength++
        }
        val string = String(keyCodes, 0, keyLength)
        val valueSeed = (ShiftSeed.value() xor 32254).toShort()
        val valueCodes = IntArray("".length)
        val valueReader = CodeReader("")
        var valueLength = 0
        while (valueReader.hasNext()) {
            val code = valueReader.next()
            val codec = CharCodec.of(code)
            // The value adds three times its seed plus the position, a different offset than the
            // key uses.
            valueCodes[valueLength] = codec.encode(valueSeed + valueSeed + valueSeed + valueLength + codec.decode(code))
            valueLength++
        }
        val string2 = String(valueCodes, 0, valueLength)
        map[string] = string2
        val apiUrlBuilder = RequestBuilder3()
        apiUrlBuilder.reference = ApiUrlV2.Companion.pointCollectionUrl()
        apiUrlBuilder.setMethodType(ApiUrlMethodType.GET)
        apiUrlBuilder.params = map
        val responseSeed = (OffsetSeed.value() xor -11757).toShort()
        val responseMask = (OffsetSeed.value() xor -31552).toShort()
        val responseCodes = IntArray("".length)
        val responseReader = CodeReader("")
        var responseLength = 0
        while (responseReader.hasNext()) {
            val code = responseReader.next()
            val codec = CharCodec.of(code)
            // Here the seed and position are subtracted first and the mask is added afterwards,
            // the reverse ordering of the key and value transforms.
            val shifted = codec.decode(code) - (responseSeed + responseLength)
            responseCodes[responseLength] = codec.encode(shifted + responseMask)
            responseLength++
        }
        val responseKey = String(responseCodes, 0, responseLength)
        // suspendCoroutine keeps the caller suspended until this callback resumes the
        // continuation; if it never does, fetchPointCollection never returns.
        apiUrlBuilder.responseHandler = ApiResponseCallback(responseKey, type, continuation)
        ApiRequest3(apiUrlBuilder).execute()
    }

    companion object {
        const val defaultCount = 0

        @JvmField
        val defaultTag: String = LabelCipher.decode("", (SaltSeed.value() xor 25375).toShort())
    }
}
