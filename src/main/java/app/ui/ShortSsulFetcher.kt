/*
 * Requests ShortSsul data with a GET call and suspends the calling coroutine until the response
 * handler resumes it with an ApiResult3. The URL, method, one decoded parameter and a
 * ContinuationApiCallback are set on a RequestBuilder3. That callback holds the continuation and
 * the Type used for parsing. ApiRequestExecutor then runs the builder.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.model.home.financev2.shortssul.ShortSsul
import com.ixdatro.payco.api.ApiUrlV2
import java.lang.reflect.Type
import kotlin.coroutines.suspendCoroutine

class ShortSsulFetcher : ApiRequestBase() {
    @JvmField
    val tag: String = InstanceKeySeed.seed().let { seed ->
        StringDecoderR.decodeText("", ((-12069).inv() and seed or (seed.inv() and 0x2f24.inv())).toShort())
    }

    companion object {
        @JvmField
        val EMPTY: String = run {
            val first = (ClassKeySeed.seed() xor 0xffffd520.toInt()).toShort()
            val seed = ClassKeySeed.seed()
            StringDecoderF.decodeString("", first, ((-29847).inv() and seed or (seed.inv() and 0x7496.inv())).toShort())
        }

        @JvmField
        val COMPANION_HOLDER: ConstructorHolder4 = ConstructorHolder4(null)

        const val DEFAULT_FLAG: Int = 0
    }

    /**
     * suspendCoroutine throws if the callback resumes the continuation more than once, and the
     * caller stays suspended if it never resumes.
     */
    suspend fun fetchShortSsul(): ApiResult3<ShortSsul> = suspendCoroutine { c ->
        val type: Type = ShortSsulListTypeToken().getType()

        val params: MutableMap<String, String> = HashMap()
        params[KeyStringDecoder.decode("", (ParamKeySeed.seed() xor 0x5d37).toShort())] =
            StringDecoderR.decodeValue("", (ParamValueSeed.seed() xor 0x7f82).toShort())

        val requestBuilder = run {
            val rb = RequestBuilder3()
            rb.reference = ApiUrlV2.SHORT_SSUL.getUrl()
            rb.setMethodType(ApiUrlMethodType.GET)
            rb.params = params

            // The callback resumes this coroutine with the parsed response.
            val labelSeed = CallbackKeySeed.seed()
            rb.responseHandler = ContinuationApiCallback(
                LabelStringDecoder.decode("", ((labelSeed or 0x4a48) and (labelSeed.inv() or 19016.inv())).toShort()),
                type,
                c
            )
            rb
        }

        // The request starts only after the handler is attached, so any response can reach the
        // continuation.
        ApiRequestExecutor(requestBuilder).execute()
    }
}
