/*
 * Singleton that fetches partner terms and general terms from fixed server URLs. Each call builds
 * an ApiRequest6 as a POST and may add a JSON body or query parameters. It then passes the
 * request's call result, together with a Gson type, to executeRequest and returns the ApiResult10
 * unchanged. Object initialization computes DEFAULT_TAG and writes one debug log line before any
 * method runs. getTermsByKey funnels into getTermsByKeys, so the two share one request shape.
 */
package app.ui

import com.milevo.payapp.menu.point.swap.model.PointSwapLinkAllPartnerTermsResult
import com.milevo.payapp.menu.point.swap.model.PointSwapPartnerTermsResult
import com.milevo.payapp.network.RequestMethod
import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.api.ApiUrlV2
import org.json.JSONArray
import org.json.JSONObject

object PartnerTermsApi : DefaultConstants2() {
    /**
     * Evaluated once when the object is first loaded, from a table value xored with a constant.
     */
    @JvmField
    val DEFAULT_TAG: String =
        PayloadCodec.decodeStringWithKey("", (KeyTable.getIntValue() xor 0x3eb8).toShort())

    /**
     * Runs once on first access, after DEFAULT_TAG is set; the log tag and message come from an
     * inline code-point shift and a TextCipher call.
     */
    init {
        // Inline decoding of an obfuscated literal, one code point at a time
        val logKey = (MaskTable.getMask() xor -10439).toShort()
        val logChars = IntArray("".length)
        val logReader = CodePointReader("")
        var logCount = 0
        while (logReader.hasNext()) {
            val codePoint = logReader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            logChars[logCount] = codec.charOf(codec.codeOf(codePoint) + logKey + logCount)
            logCount++
        }
        Log2.d.print(
            String(logChars, 0, logCount),
            TextCipher.decodeWithKey("", (OffsetTable.getOffset() xor 0x3ca1).toShort())
        )
    }

    /**
     * Sends no body or query parameters; the endpoint alone selects the data.
     */
    suspend fun getLinkAllPartnerTerms(): ApiResult10<ApiResponse3<PointSwapLinkAllPartnerTermsResult>> {
        val type = PointSwapLinkAllPartnerTermsType().type

        val request = ApiRequest6().apply {
            endpoint = ApiUrlV2.LINK_ALL_PARTNER_TERMS.getUrl()
            method = RequestMethod.POST
        }
        return executeRequest(request.getCallResult(), type)
    }

    suspend fun getPartnerTerms(token: String): ApiResult10<ApiResponse3<PointSwapPartnerTermsResult>> {
        val type = PointSwapPartnerTermsToken().type

        val request = ApiRequest6().apply {
            endpoint = ApiUrlV2.PARTNER_TERMS.getUrl()
            method = RequestMethod.POST
            // The body is a one-entry JSON object whose value is the caller's token, sent as given
            // even when it is empty.
            setBody(
                JSONObject(
                    mapOf(
                        StringDecoderN.decodeWithOffset(
                            "",
                            (SeedTable.getSeed() xor 0x3b03).toShort(),
                            (SeedTable.getSeed() xor 0x1ef8).toShort()
                        ) to token
                    )
                )
            )
        }

        return executeRequest(request.getCallResult(), type)
    }

    suspend fun getAllTerms(): ApiResult10<PaycoAuthResponse2> {
        val type = ResultTypeToken5().type

        val request = ApiRequest6().apply {
            endpoint = ApiUrlV2.ALL_TERMS.getUrl()
            method = RequestMethod.POST
            // Only this request is marked async; the other requests do not set the flag.
            async = true
            // The SC bank type's code is sent as the single query parameter.
            val bankCode = SendMoneyTypes.SendMoneyBankType.SC.bankCode
            setQueryParams(
                mutableMapOf(
                    StringDecoderN.decodeWithKey(
                        "",
                        (SaltTable.getSalt() xor -7450).toShort(),
                        (SaltTable.getSalt() xor -5701).toShort()
                    ) to bankCode
                )
            )
        }
        return executeRequest(request.getCallResult(), type)
    }

    suspend fun getTermsByKeys(keys: List<String>): ApiResult10<PaycoAuthResponse2> {
        // Parsed with ApiErrorTypeToken, whereas getAllTerms uses ResultTypeToken5 for the same
        // declared return type.
        val type = ApiErrorTypeToken().type

        val request = ApiRequest6().apply {
            endpoint = ApiUrlV2.TERMS_BY_KEYS.getUrl()
            method = RequestMethod.POST
            // The keys are turned into a JSON string by getJsonObjectString and parsed back into a
            // JSONArray, which throws if that string is not an array.
            val keysArray = JSONArray(getJsonObjectString(keys))
            setBody(
                JSONObject(
                    mapOf(
                        StringDecoder2.decode(
                            "",
                            (SeedTable.getSeed() xor 0x2749).toShort(),
                            (SeedTable.getSeed() xor 0x530d).toShort()
                        ) to keysArray,
                    ),
                )
            )
        }
        return executeRequest(request.getCallResult(), type)
    }

    /**
     * Wraps the key in a one-element list, so the request body carries an array holding just that
     * key.
     */
    suspend fun getTermsByKey(key: String): ApiResult10<PaycoAuthResponse2> {
        return this.getTermsByKeys(listOf(key))
    }
}
