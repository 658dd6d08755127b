/*
 * Sends an order-submission POST and suspends the caller until the response arrives. postOrder
 * fills a parameter map with the order id, receiver phone and point value, then adds each
 * card-info field of pointSwapInfo only when it is non-null. The map becomes the JSON body of a
 * RequestSpec aimed at ApiUrlV2.ORDER. The suspended continuation is handed to the request's
 * handler, so that handler is what resumes the call with an ApiResult.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.api.ApiUrlMethodType
import com.ixdatro.payco.api.ApiUrlV2
import org.json.JSONObject
import java.util.HashMap
import kotlin.coroutines.suspendCoroutine

class OrderRequestApi: ApiRequestBase() {

    companion object {
        /**
         * JvmField exposes TAG to Java as a plain static field rather than through a getter.
         */
        @JvmField
        val TAG: String = rCQ.LR("", (DispatchSeed.get() xor 0x5fca).toShort())
    }

    suspend fun postOrder(
            paycoOrderId: Long,
            receiverPhone: String,
            point: String,
            pointSwapInfo: PointSwapInfo

    ): ApiResult<ApiResponse<Any>> {
        // suspendCoroutine parks the caller until the continuation is resumed; it is passed only
        // to the handler below, so the call finishes solely through that handler.
        return suspendCoroutine { continuation ->
            val params = HashMap<String, Any>().apply {
                put(LCQ.VR("", (Kd.lR() xor 0x7de5).toShort()), receiverPhone)
                put(IntMath.decode("", (TJ.lR() xor -2156).toShort(), (TJ.lR() xor -10300).toShort()), paycoOrderId)
                put(IntMath.decode("", (Kd.lR() xor 0xedc).toShort(), (Kd.lR() xor 0x76b8).toShort()), point)
                // Each optional card field is put only when non-null, so a missing value leaves
                // its key out of the body entirely.
                pointSwapInfo.cardInfo.name?.let {
                    put(IntMath.decode("", (QR.lR() xor 0xffffb9f8.toInt()).toShort(), (QR.lR() xor -11921).toShort()), it)
                }
                pointSwapInfo.cardInfo.title?.let {
                    put(LCQ.kl("", (DispatchSeed.get() xor 0x18d3).toShort(), (DispatchSeed.get() xor 0x2053).toShort()), it)
                }
                pointSwapInfo.cardInfo.notice?.let {
                    // The key is built per code point by subtracting offset xor index.
                    val offset = (Wd.lR() xor 750).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointIterator("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        codes[index] = codec.fromCode(codec.toCode(codePoint) - (offset xor index))
                        index++
                    }
                    put(String(codes, 0, index), it)
                }
                pointSwapInfo.cardInfo.detailUrl?.let {
                    put(WCQ.Jl("", (DispatchSeed.get() xor 0xc1e).toShort(), (DispatchSeed.get() xor 0x35eb).toShort()), it)
                }
                pointSwapInfo.cardInfo.guideList?.let {
                    put(uCQ.zR("", (VY.lR() xor -6776).toShort()), it)
                }
                pointSwapInfo.cardInfo.code?.let {
                    // Here each code point is raised by offset plus its index, then lowered by
                    // shift.
                    val offset = (DispatchSeed.get() xor 0x7763).toShort().toInt()
                    val shift = (DispatchSeed.get() xor 0x2351).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointIterator("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        codes[index] = codec.fromCode(offset + index + codec.toCode(codePoint) - shift)
                        index++
                    }
                    put(String(codes, 0, index), it)
                }
                pointSwapInfo.cardInfo.message?.let {
                    // This key subtracts offset plus the code point's index.
                    val offset = (Wd.lR() xor 0x4fe9).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointIterator("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        codes[index] = codec.fromCode(codec.toCode(codePoint) - (offset + index))
                        index++
                    }
                    put(String(codes, 0, index), it)
                }
                pointSwapInfo.cardInfo.extra?.let {
                    // This key subtracts three times offset plus the index from each code point.
                    val offset = (Wd.lR() xor 0x556d).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointIterator("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        codes[index] = codec.fromCode(codec.toCode(codePoint) - (offset + offset + offset + index))
                        index++
                    }
                    put(String(codes, 0, index), it)
                }
            }

            // The anonymous TypeToken subclass keeps the full generic type ApiResponse<Any>, which
            // a plain class literal loses to erasure, so the handler can parse the response into
            // it.
            val type = object : TypeToken<ApiResponse<Any>>() {}.type

            val request = RequestSpec()
            request.url = ApiUrlV2.ORDER.url
            // The finished map is wrapped in a JSONObject to form the request body.
            request.body = JSONObject(params)
            request.setMethodType(ApiUrlMethodType.POST)
            // The handler must be set before send is called, since it carries the continuation the
            // suspended caller waits on.
            request.handler = ContinuationResponseHandler(
                    UCQ.wl("", (Wd.lR() xor 0x3d96).toShort(), (Wd.lR() xor 0x6045).toShort()),
                    type,
                    continuation
            )

            // Starts the request; postOrder returns only once the continuation is resumed.
            ApiRequest(request).send()


        }

    }
}
