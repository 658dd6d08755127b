/*
 * Turns a callback-driven GET request to the POINTS endpoint into a suspend call. The continuation
 * and a tag string go into an ApiCall response handler, and the caller stays suspended until that
 * handler resumes it. The tag is built with the same code-point shifting used elsewhere, keyed by
 * SeedProviderH. The companion holds a zero result code and a label decoded once.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.suspendCoroutine

class PointFetcher : ApiDataSource() {

    /**
     * Requests the point endpoint and suspends until the response handler resumes.
     */
    suspend fun fetchPoints(): ApiResult10<PointCollectionResponse> = suspendCoroutine { continuation ->
        val responseType = ResponseTypeToken().type
        val request = ApiRequestBuilder()
        request.url = ApiUrlV2.POINTS.url
        request.setMethodType(ApiUrlMethodType.GET)

        // Each tag code point becomes fromIndex(toIndex - (2 * tagKey + position)).
        val tagKey = (SeedProviderH.value() xor 0x253f).toShort()
        val tagCodes = IntArray("".length)
        val tagSource = CodePointReader("")
        var tagLength = 0
        while (tagSource.hasNext()) {
            val codePoint = tagSource.next()
            val codec = GlyphCodec.of(codePoint)
            tagCodes[tagLength] = codec.fromIndex(codec.toIndex(codePoint) - (tagKey + tagKey + tagLength))
            tagLength++
        }
        val tag = String(tagCodes, 0, tagLength)

        // The handler must be set before execute, because it alone holds the continuation; if it
        // never resumes, fetchPoints stays suspended.
        request.responseHandler = ApiCall(tag, responseType, continuation)

        ApiRequest(request).execute()
    }

    companion object {
        const val resultCode: Int = 0

        /**
         * Decoded once when the companion initializes, using a Short key of SeedProvider xor a
         * constant.
         */
        @JvmField
        val label: String = StringDecoderR.decode("", (SeedProvider.value() xor 0xffff9f20.toInt()).toShort())
    }
}
