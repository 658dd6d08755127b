/*
 * Suspends the caller until a POST to the point-card lettering filter endpoint reports back,
 * yielding an ApiResult12 of the filter result. fetchLetteringFilter builds a one-entry JSON body
 * whose key is decoded on each call and whose value is the input string. It then hands the
 * continuation to ApiCall together with the Gson type. The companion decodes resultKey once, when
 * the class is first used.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardLetteringFilterResult
import com.ixdatro.payco.api.ApiUrlV2
import org.json.JSONObject
import kotlin.coroutines.suspendCoroutine

class PointCardLetteringRepository {
    /**
     * suspendCoroutine resumes only when ApiCall invokes the continuation, so the result is
     * whatever that callback passes back.
     */
    suspend fun fetchLetteringFilter(s: String): ApiResult12<PaycoPointCardLetteringFilterResult> = suspendCoroutine { continuation ->
        val type = object : TypeToken<PaycoPointCardLetteringFilterResult>() {}.type
        val map = LinkedHashMap<String, String>()
        // Decodes the request parameter name
        val keyShift = (DispatchSeed.get() xor 0xffff9074.toInt()).toShort()
        val keyCodePoints = IntArray("".length)
        val keyReader = CodePointIterator("")
        var keyLength = 0
        while (keyReader.hasNext()) {
            val codePoint = keyReader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code point is shifted back by keyShift plus its index, so the offset grows by
            // one per character.
            keyCodePoints[keyLength] = codec.fromKey(codec.toKey(codePoint) - (keyShift + keyLength))
            keyLength++
        }
        // The caller's string becomes the only value in the body, stored under the decoded key.
        map[String(keyCodePoints, 0, keyLength)] = s
        val request = ApiRequest2()
        request.url = ApiUrlV2.POINT_CARD_LETTERING_FILTER.getUrl()
        request.setMethodType(ApiUrlMethodType.POST)
        request.body = JSONObject(map)
        val tagSeed = KeySeedS.value()
        // ApiCall gets the decoded tag, the result type and the continuation it needs to resume
        // this call.
        request.callback = ApiCall(
            StringDecoderU.decode("", ((tagSeed or 0xe43) and (tagSeed.inv() or 3651.inv())).toShort()),
            type,
            continuation
        )
        ApiExecutor(request).execute()
    }

    companion object {
        val resultKey: String

        init {
            val shift = (DispatchSeed.get() xor 0x556c).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointIterator("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                // Unlike the request key, the per-index offset here is a DecodeTable entry, cycled
                // by index modulo the table size, XORed with shift plus the index.
                codePoints[index] = codec.fromKey(codec.toKey(codePoint) - (DecodeTable.keys[index % DecodeTable.keys.size].toInt() xor (shift + index)))
                index++
            }
            resultKey = String(codePoints, 0, index)
        }
    }
}
