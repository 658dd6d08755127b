/*
 * Builds and sends one POST call whose form parameter keys, and one value, are produced at runtime
 * from seed providers and string decoders. The init block fills endpoint once per instance.
 * postRequest then puts four entries in a HashMap, passes a read-only copy to ApiRequestSender,
 * and suspends until the CallbackRequest holding endpoint, the response Type and the continuation
 * resumes it.
 */
package app.ui

import android.content.Context

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.ixdatro.payco.api.ApiUrlV2

import java.lang.reflect.Type
import java.util.HashMap

import kotlin.coroutines.suspendCoroutine

class ApiPostRequest : ApiRequestBase() {
    /**
     * Set once in init and handed to every CallbackRequest this instance creates.
     */
    val endpoint: String

    init {
        // Decodes the endpoint name at runtime.
        val seed = KeySeed.seed()
        // The two-mask form equals seed xor the constant, and toShort keeps the low 16 bits,
        // sign-extended back to Int.
        val key = ((seed or 0xfffff748.toInt()) and (seed.inv() or (-2232).inv())).toShort().toInt()
        // The array is sized by UTF-16 length, which is never below the code point count, so index
        // cannot overrun it.
        val decoded = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.of(codePoint)
            // (key and index) + (key or index) equals key + index, so each code point is shifted
            // down by an amount that depends on its position. For example, key 5 at index 2
            // subtracts 7.
            decoded[index] = codec.fromValue(codec.toValue(codePoint) - ((key and index) + (key or index)))
            index++
        }
        // Only the first index slots were written, so the String stops at that length.
        endpoint = String(decoded, 0, index)
    }

    suspend fun postRequest(first: String, second: String, third: String): RequestResult<ResponseEnvelope<PostResponseData>> = suspendCoroutine { continuation ->
        val params = HashMap<String, String>()

        // Decodes the first parameter key at runtime.
        val firstSeed = (SeedProviderT.seed() xor 0xffff86f3.toInt()).toShort().toInt()
        val firstKey = IntArray("".length)
        val firstIterator = CodePointIterator("")
        var firstLength = 0
        while (firstIterator.hasNext()) {
            val codePoint = firstIterator.next()
            val codec = CharCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            val doubled = firstSeed + firstSeed
            // (doubled and s) + (doubled or s) equals doubled + s, so shift starts at three times
            // firstSeed.
            var shift = (doubled and firstSeed) + (doubled or firstSeed)
            var carry = firstLength
            // The xor-and-carry loop adds firstLength to shift, giving 3 * firstSeed + position.
            while (carry != 0) {
                val sum = shift xor carry
                carry = (shift and carry) shl 1
                shift = sum
            }
            firstKey[firstLength] = codec.fromValue(value - shift)
            // The same bitwise addition increments firstLength by one.
            var increment = 1
            while (increment != 0) {
                val sum = firstLength xor increment
                increment = (firstLength and increment) shl 1
                firstLength = sum
            }
        }
        // HashMap.put overwrites, so if two decoded keys coincide the later value wins.
        params.put(String(firstKey, 0, firstLength), first)
        params.put(StringDecoderH.decode("", (DefaultConstants2.seed() xor 0x402f).toShort()), third)
        val keySeed = SeedProvider3.seed()
        val keySeed2 = SeedProvider3.seed()
        params.put(
            StringDecoderB.decodeWithKeys(
                "",
                ((28156.inv() and keySeed) or (keySeed.inv() and 0x6dfc)).toShort(),
                ((30009.inv() and keySeed2) or (keySeed2.inv() and 0x7539)).toShort()
            ),
            second
        )

        // Decodes the fourth parameter key at runtime.
        val maskSeed = MaskSeed.seed()
        val offset = ((maskSeed or 0x44cd) and (maskSeed.inv() or 17613.inv())).toShort().toInt()
        val maskSeed2 = MaskSeed.seed()
        val base = ((14763.inv() and maskSeed2) or (maskSeed2.inv() and 0x39ab)).toShort().toInt()
        val fourthKey = IntArray("".length)
        val fourthIterator = CodePointIterator("")
        var fourthLength = 0
        while (fourthIterator.hasNext()) {
            val codePoint = fourthIterator.next()
            val codec = CharCodec.of(codePoint)
            // Subtracts offset + position, then base, from each code point.
            fourthKey[fourthLength] = codec.fromValue(codec.toValue(codePoint) - ((offset and fourthLength) + (offset or fourthLength)) - base)
            // (n and 1) + (n or 1) equals n + 1.
            fourthLength = (fourthLength and 1) + (fourthLength or 1)
        }
        params.put(String(fourthKey, 0, fourthLength), StringDecoderR.decodeValue("", (ShiftSeed.seed() xor 0xffffca78.toInt()).toShort()))

        // Type token for ResponseEnvelope<PostResponseData>, passed along to CallbackRequest.
        val type: Type = PostResponseTypeToken().type
        ApiRequestSender.send(
            ApiUrlV2.API_POST_REQUEST,
            PaycoApplication.instance as Context,
            ApiUrlMethodType.POST,
            params.toMap(),
            CallbackRequest(endpoint, type, continuation)
        )
    }
}
