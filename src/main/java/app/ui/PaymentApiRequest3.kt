/*
 * Wraps two address API calls as suspending functions: one fetches an AddressItem, and the other
 * sends an AddressItem as a JSON body. Each call fills a request builder with the method,
 * parameters, URL and a response callback, then starts the request. The coroutine's continuation
 * goes to that callback, so the caller resumes only when the callback resumes it. Parameter keys
 * and callback names are decoded from seed-derived shifts on every call.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.api.ApiUrlMethodType
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

class PaymentApiRequest3 : BaseApiRequest() {
    suspend fun requestGet() = suspendCoroutine<BaseResult<AddressItem>> {
        // The anonymous TypeToken subclass keeps the full generic type at runtime, so Gson can
        // build BaseResult<AddressItem> in spite of type erasure.
        val type = object : TypeToken<BaseResult<AddressItem>>() {}.type
        val apiRequestFactory = RequestBuilderFactory()
        apiRequestFactory.method = ApiUrlMethodType.GET
        // A GET sends no parameters, but the builder still gets a map rather than null.
        apiRequestFactory.params = LinkedHashMap<String, String>()
        apiRequestFactory.url = ApiUrlV2.XS.apiUrl
        // Name handed to the response callback, rebuilt from its encoded form
        val callbackName = run {
            val shift = (TertiarySeed.value() xor 0x7fa).toShort()
            val offset = (TertiarySeed.value() xor 0x7698).toShort()
            val points = IntArray("".length)
            val reader = CodePointIterator("")
            var count = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = GlyphCodec.of(point)
                // This decoder subtracts both the index-adjusted shift and a fixed offset, unlike
                // the additive decoders below.
                points[count] = codec.fromCode(codec.toCode(point) - (shift + count) - offset)
                count++
            }
            String(points, 0, count)
        }
        apiRequestFactory.callback = ApiResponseCallback(callbackName, type, it)

        // If the callback never resumes the continuation, the coroutine stays suspended.
        ApiRequest(apiRequestFactory).request()
    }
    suspend fun requestPost(addressData: AddressItem) = suspendCoroutine<BaseResult<Any>> {
        val type = object : TypeToken<BaseResult<Any>>() {}.type
        // The JSON builder is needed because the parameters become a JSONObject below.
        val apiRequestFactory = JsonRequestBuilderFactory()
        apiRequestFactory.method = ApiUrlMethodType.POST
        // Parameter keys, rebuilt from their encoded form
        val zipCodeKey = run {
            val shift = (QuaternarySeed.value() xor -12520).toShort()
            val offset = (QuaternarySeed.value() xor -21053).toShort()
            val points = IntArray("".length)
            val reader = CodePointIterator("")
            var count = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = GlyphCodec.of(point)
                // This key is decoded by adding the shift, index and offset.
                points[count] = codec.fromCode(shift + count + codec.toCode(point) + offset)
                count++
            }
            String(points, 0, count)
        }
        val addressKey = run {
            val shift = (PrimarySeed.value() xor -22389).toShort()
            val points = IntArray("".length)
            val reader = CodePointIterator("")
            var count = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = GlyphCodec.of(point)
                // The table is used cyclically: with four keys, index 5 uses keys[1].
                val tableKey = CipherTable.keys[count % CipherTable.keys.size]
                // The index-adjusted shift is XORed with the table key before it is subtracted.
                points[count] = codec.fromCode(codec.toCode(point) - ((shift + count) xor tableKey.toInt()))
                count++
            }
            String(points, 0, count)
        }
        // orEmpty turns null fields into empty strings, so all five keys are always sent.
        val params = mapOf(
            zipCodeKey to addressData.zipCode.orEmpty(),
            addressKey to addressData.address.orEmpty(),
            PairTextDecoder.decode("", (QuinarySeed.value() xor 0xffff8c4f.toInt()).toShort(),
                (QuinarySeed.value() xor -8351).toShort()) to addressData.roadNameAddressCode.orEmpty(),
            TextDecoder.decode("", (TertiarySeed.value() xor 0x60cd).toShort()) to addressData.addressDetail.orEmpty(),
            KeyTextDecoder.decode("", (QuaternarySeed.value() xor -28751).toShort()) to addressData.label.orEmpty()
        )
        // The map becomes the JSON request body.
        apiRequestFactory.params = JSONObject(params)
        apiRequestFactory.url = ApiUrlV2.YM.apiUrl
        // Name handed to the response callback, rebuilt from its encoded form
        val callbackName = run {
            val shift = (SecondarySeed.value() xor 0x69d3).toShort()
            val points = IntArray("".length)
            val reader = CodePointIterator("")
            var count = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = GlyphCodec.of(point)
                // The shift is added twice, together with the index.
                points[count] = codec.fromCode(shift + shift + count + codec.toCode(point))
                count++
            }
            String(points, 0, count)
        }
        apiRequestFactory.callback = ApiResponseCallback(callbackName, type, it)

        JsonApiRequest(apiRequestFactory).request()
    }

    companion object {
        @JvmField
        val LABEL: String = ConstantTextDecoder.decode("", (QuinarySeed.value() xor -1835).toShort(),
            (QuinarySeed.value() xor -5163).toShort())
    }
}
