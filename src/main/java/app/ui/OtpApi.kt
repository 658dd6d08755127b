/*
 * Builds and sends the OTP-related POST requests. Each method fills an ApiRequest6 with endpoint,
 * method, JSON body and a result-check policy, then hands its callResult and a type token to the
 * inherited executeRequest, which returns a typed ApiResult10. Field names in request bodies are
 * derived at run time rather than written as literals.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import org.json.JSONObject

class OtpApi : DefaultConstants2() {

    companion object {
        const val API_VERSION = 0
    }

    suspend fun fetchServerTime(): ApiResult10<TimestampedHeader> {
        // The token's type tells executeRequest how to parse the generic result.
        val callResultType = ResultListTypeToken2().type
        val request = ApiRequest6().apply {
            endpoint = ApiEndpoints.PAYCO_OTP_URL.GET_SERVER_TIME.getURL()
            method = RequestMethod.POST
            // The request carries an empty JSON object as its body.
            body = JSONObject()
            debugMode = true
            policy = JsonResultChecker(JsonObjectValidator37)
        }
        return executeRequest(request.callResult, callResultType)
    }

    suspend fun requestPaymentInfo(paymentId: String): ApiResult10<OtpCertificationResponse> {
        val callResultType = OtpCertificationTypeToken().type
        val request = ApiRequest6().apply {
            endpoint = ApiUrlV2.PAYMENT_INFO.getUrl()
            method = RequestMethod.POST
            val paymentIdKey = decodeWithKeyPair(
                "",
                (pairKeySeed() xor 0x63C7).toShort(),
                (pairKeySeed() xor 0x5FB9).toShort()
            )
            // The body has one entry, keyed by the derived name.
            body = JSONObject(hashMapOf(paymentIdKey to paymentId))
            debugMode = true
            policy = JsonResultChecker(JsonAlwaysValidLambda)
        }
        return executeRequest(request.callResult, callResultType)
    }

    suspend fun requestPayment(
        setPaymentPgSeq: String,
        setUsePoint: Boolean,
        marketType: String,
        merchantCode: String
    ): ApiResult10<OtpCertificationResponse> {
        val callResultType = OtpCertificationTypeToken2().type
        val request = ApiRequest6().apply {
            endpoint = ApiUrlV2.PAYMENT.getUrl()
            method = RequestMethod.POST
            val pgSeqKey = decodeWithShortKey("", (getIntValue() xor 0x31A).toShort())
            // The seed is xored and then bitwise inverted before narrowing to Short.
            val usePointKey = decodeWithMaskedKey("", (maskKeySeed() xor 0x4EC1).inv().toShort())
            // Each code point is shifted by an index-dependent key
            val marketTypeKey = run {
                val base = (stepKeySeed() xor 0x700C).toShort()
                val step = (stepKeySeed() xor 0x534).toShort()
                val decoded = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val codec = CharCodec.of(codePoint)
                    // The subtracted amount is (index * step) xor base; with step 3 and base 1,
                    // the code point at index 2 drops by (6 xor 1) = 7.
                    decoded[index] = codec.encode(codec.decode(codePoint) - ((index * step) xor base.toInt()))
                    index++
                }
                // The array is sized by chars, but only index entries are filled, one per code
                // point, so the string is cut to that count.
                String(decoded, 0, index)
            }
            val merchantCodeKey = run {
                val offset = (offsetKeySeed() xor 0x7B5D).inv().toShort()
                val shift = (offsetKeySeed() xor 0x8409).toShort()
                val decoded = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val codec = CharCodec.of(codePoint)
                    // The subtracted amount grows by one per position: with offset 10 and shift 2,
                    // index 0 loses 12 and index 3 loses 15.
                    decoded[index] = codec.encode(codec.decode(codePoint) - (offset + index) - shift)
                    index++
                }
                String(decoded, 0, index)
            }
            body = JSONObject(
                hashMapOf(
                    pgSeqKey to setPaymentPgSeq,
                    usePointKey to setUsePoint,
                    marketTypeKey to marketType,
                    merchantCodeKey to merchantCode
                )
            )
            debugMode = true
            policy = JsonResultChecker(JsonNotNullLambda)
        }
        return executeRequest(request.callResult, callResultType)
    }
}
