/*
 * Issues two GET requests, each suspending the caller until it completes: a category detail fetch
 * and a favorite affiliate fetch. Each builds an ordered parameter map whose keys are decoded from
 * seeds. It then wraps the coroutine continuation in an ApiResponseCallback with a response type
 * and a tag, and hands a RequestBuilder3 to ApiRequest3.execute. The continuation is given only to
 * that callback, so resuming the caller depends on it.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.model.shoppingsaving.FavoriteAffiliate
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.suspendCoroutine

class ShoppingSavingApi : SetBasedRequest() {

    companion object {
        /**
         * TAG is exposed as a plain static field to Java callers; START is the default start value
         * for fetchDetail.
         */
        @JvmField
        val TAG: String = ConstCipher.decode(
            "",
            (PrimarySeed.seed() xor 0xffffa781.toInt()).toShort(),
            (PrimarySeed.seed() xor 0xffffe55c.toInt()).toShort()
        )
        const val START = 0
    }

    /**
     * seCode defaults to a decoded string and start to START; both are sent as request parameters.
     */
    suspend fun fetchDetail(
        seCode: String = DefaultCipher.decode(
            "",
            (ShiftSeed.seed() xor 0x5463).toShort(),
            (ShiftSeed.seed() xor 0x40d6).toShort()
        ),
        start: Int = START
    ): ApiResult12<Categories> =
        suspendCoroutine { continuousRequest ->
            val type = CategoryResponseType().type
            // LinkedHashMap keeps insertion order, so iterating the parameters follows the order
            // of the puts.
            val params = LinkedHashMap<String, String>()

            params[ParamCipher.decode("", (MaskSeed.seed() xor 0xfffff30e.toInt()).toShort())] = seCode

            val first = (PadSeed.seed() xor 0x7caa).toShort()
            val second = (PadSeed.seed() xor 0x4c8a).toShort()
            val keyChars = IntArray("".length)
            val keyReader = CodePointReader("")
            var keyLength = 0
            while (keyReader.hasMore()) {
                val codePoint = keyReader.nextCodePoint()
                val mapper = CharMapper.of(codePoint)
                // The key shift is first plus second plus the index, so first 5 and second 2 at
                // index 3 shift by 10.
                keyChars[keyLength] = mapper.encode(first + keyLength + mapper.decode(codePoint) + second)
                keyLength++
            }
            val startParam = String(keyChars, 0, keyLength)
            params[startParam] = start.toString()

            // suspendCoroutine keeps the caller suspended until the continuation is resumed, and
            // resuming it a second time throws IllegalStateException.
            val callback = ApiResponseCallback(
                TagCipher.decode("", (OffsetSeed.seed() xor 0x5dff).toShort()),
                type,
                continuousRequest
            )
            val request = RequestBuilder3().apply {
                reference = ApiUrlV2.Ys.tJk()
                this.params = params
                setMethodType(ApiUrlMethodType.GET)
                responseHandler = callback
            }
            // execute starts the request and the lambda returns right after; the caller stays
            // suspended until the callback resumes it.
            ApiRequest3(request).execute()
        }

    /**
     * Sends start and favoriteYn as its only two parameters; favoriteYn is passed through
     * unchanged.
     */
    suspend fun fetchFavorite(start: Int, favoriteYn: String):
            ApiResult12<FavoriteAffiliate> =
        suspendCoroutine { continuousRequest ->
            val type = FavoriteResponseType().type
            val params = LinkedHashMap<String, String>().apply {
                // This key uses ParamCipher.reveal with a single seed-derived short.
                put(ParamCipher.reveal("", (BiasSeed.seed() xor 0x295e).toShort()), start.toString())
                val bias = (BiasSeed.seed() xor 0x4d80).toShort()
                val keyChars = IntArray("".length)
                val keyReader = CodePointReader("")
                var keyLength = 0
                while (keyReader.hasMore()) {
                    val codePoint = keyReader.nextCodePoint()
                    val mapper = CharMapper.of(codePoint)
                    // This key is shifted down by three times bias plus the index, so bias 2 at
                    // index 1 subtracts 7.
                    keyChars[keyLength] = mapper.encode(mapper.decode(codePoint) - (bias + bias + bias + keyLength))
                    keyLength++
                }
                put(String(keyChars, 0, keyLength), favoriteYn)
            }

            val mask = (MaskSeed.seed() xor -5603).toShort()
            val tagChars = IntArray("".length)
            val tagReader = CodePointReader("")
            var tagLength = 0
            while (tagReader.hasMore()) {
                val codePoint = tagReader.nextCodePoint()
                val mapper = CharMapper.of(codePoint)
                // The callback tag is shifted up by twice mask plus the index, so mask 4 at index
                // 0 adds 8.
                tagChars[tagLength] = mapper.encode(mask + mask + tagLength + mapper.decode(codePoint))
                tagLength++
            }
            val callback = ApiResponseCallback(String(tagChars, 0, tagLength), type, continuousRequest)
            val request = RequestBuilder3().apply {
                reference = ApiUrlV2.uE.tJk()
                this.params = params
                setMethodType(ApiUrlMethodType.GET)
                responseHandler = callback
            }

            // As in fetchDetail, the caller resumes only through the callback that holds the
            // continuation.
            ApiRequest3(request).execute()
        }

}
