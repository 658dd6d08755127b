/*
 * Issues GET requests for a point collection and exposes each one as a suspending call that
 * completes when a response callback resumes it. Both fetch methods build a query map and point a
 * request builder at the same endpoint. Each then attaches a callback carrying a name built at run
 * time and the result's type token, and executes the request. The alt variant also hands its
 * callback pathKey, which the constructor derives once per instance, so every alt call on one
 * instance shares it.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.menu.main.v5.services.point.data.PointCollection
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.suspendCoroutine

class ZcjModel : DefaultConstants2() {

    /**
     * Assigned only in init and passed solely to the callback built by fetchPointCollectionAlt.
     */
    val pathKey: String

    init {
        // One MersenneRandom draw is xored, inverted and narrowed to Short, so only its low 16
        // bits survive as the seed.
        val seed = (MersenneRandom.nextInt() xor 0x23ed).inv().toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            val ordinal = codec.toOrdinal(codePoint)
            val key = DecodeKeys.KEYS[index % DecodeKeys.KEYS.size]
            // Each source ordinal gets twice the seed plus the position, xored with a key that
            // cycles through DecodeKeys.KEYS. For example, with seed 3, index 1 and key 5, the
            // shift is (3+3+1) xor 5 = 2.
            codes[index] = codec.fromOrdinal(((seed + seed + index) xor key.toInt()) + ordinal)
            index++
        }
        // Only the first index entries are used, so any unwritten tail of the array is ignored.
        pathKey = String(codes, 0, index)
    }

    /**
     * Suspends until JsonResponseCallback2 resumes the continuation; it must resume exactly once,
     * since a second resume throws IllegalStateException.
     */
    suspend fun fetchPointCollectionAlt(): ApiResult12<PointCollection> = suspendCoroutine { continuation ->
        val collectionType =
            PointCollectionListToken().type
        val query = HashMap<String, String>()
        // The query carries a single parameter whose key and value are both produced at run time
        // from seed values.
        query[StringDecoderN.decodeWithKey("", (SeedSource.seedInt() xor 0xffffd049.toInt()).toShort(), (SeedSource.seedInt() xor 0xffffe7ce.toInt()).toShort())] =
            ByteUtils2.decodeWithKey("", (MersenneRandom.nextInt() xor 0xffffa1d2.toInt()).toShort(), (MersenneRandom.nextInt() xor 0x184a).inv().toShort())
        val requestBuilder = RequestBuilder3()
        requestBuilder.reference = ApiUrlV2.Endpoints.pointCollectionUrl()
        requestBuilder.setMethodType(ApiUrlMethodType.GET)
        requestBuilder.params = query
        // Unlike the constructor, this decoding subtracts the shift xored with the position from
        // each ordinal instead of adding a cycled key.
        val nameShift = (RegisterBank.computeIntHash() xor 0x4b2b).toShort()
        val nameCodes = IntArray("".length)
        val nameReader = CodePointReader("")
        var nameIndex = 0
        while (nameReader.hasNext()) {
            val codePoint = nameReader.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            nameCodes[nameIndex] = codec.fromOrdinal(codec.toOrdinal(codePoint) - (nameShift.toInt() xor nameIndex))
            nameIndex++
        }
        // The callback resumes the continuation with the parsed result.
        requestBuilder.responseHandler = JsonResponseCallback2(
            String(nameCodes, 0, nameIndex),
            collectionType, pathKey, continuation
        )
        // The request starts inside the suspend block, so the coroutine resumes only through the
        // callback.
        ApiRequest3(requestBuilder).execute()
    }

    /**
     * Differs from the alt variant in its type token, in using ApiResponseCallback without
     * pathKey, and in how the query key is derived.
     */
    suspend fun fetchPointCollection(): ApiResult12<PointCollection> = suspendCoroutine { continuation ->
        val collectionType =
            PointCollectionTypeToken3().type
        val query = HashMap<String, String>()
        val keyShift = (MersenneRandom.nextInt() xor 0xffff98e8.toInt()).toShort()
        val keyCodes = IntArray("".length)
        val keyReader = CodePointReader("")
        var keyIndex = 0
        while (keyReader.hasNext()) {
            val codePoint = keyReader.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            // Each code point is raised by the shift plus its position. With a shift of 10, the
            // code point at index 2 rises by 12.
            keyCodes[keyIndex] = codec.fromOrdinal(keyShift + keyIndex + codec.toOrdinal(codePoint))
            keyIndex++
        }
        val queryKey = String(keyCodes, 0, keyIndex)
        query[queryKey] =
            ByteUtils2.decodeText("", (SaltSource.nextSalt() xor 0x3651).inv().toShort())
        val requestBuilder = RequestBuilder3()
        requestBuilder.reference = ApiUrlV2.Endpoints.pointCollectionUrl()
        requestBuilder.setMethodType(ApiUrlMethodType.GET)
        requestBuilder.params = query
        // The callback resumes the continuation with the parsed result.
        requestBuilder.responseHandler = ApiResponseCallback(
            StringDecoderN.decodeWithOffset("", (KeyTable.getIntValue() xor 0x66f6).toShort(), (KeyTable.getIntValue() xor 0x122f).toShort()),
            collectionType, continuation
        )
        ApiRequest3(requestBuilder).execute()
    }

    companion object {
        const val ZERO = 0

        @JvmField
        val DEFAULT_STRING: String =
            StringDecoderR.decodeTextAlt("", (RegisterBank.computeIntHash() xor 0x7868).toShort())
    }
}
