/*
 * Exposes a suspend call that requests the notice list with GET and yields an
 * ApiResult12<NoticeList>. fetchAccount suspends and passes its continuation, plus a path string
 * built at call time from a seed, to requestPaycoApi. That method hands both to ApiClient4 inside
 * an ApiResponseCallback, so the caller resumes only when that callback resumes the continuation.
 */
package app.ui


import api.ApiClient4
import android.content.Context
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

class PaycoApiRequest2 : DefaultConstants2() {
    val endpoint: String = AppUtils2.decodeWithKey("", (SeedProvider.getSeedInt() xor 0x4fa7).toShort())

    /**
     * Despite the name, the request always targets ApiUrlV2.NOTICE_LIST; the decoded string only
     * reaches the callback as its path.
     */
    suspend fun fetchAccount(): ApiResult12<NoticeList> =
        suspendCoroutine { continuation ->
            requestPaycoApi(
                continuation,
                StringDecoder.decode(
                    "",
                    (SeedProvider.getSeedInt() xor 0xde8).toShort(),
                    (SeedProvider.getSeedInt() xor 0x28f).toShort()
                )
            )
        }

    private fun requestPaycoApi(
        continuation: Continuation<ApiResult12<NoticeList>>,
        path: String
    ) {
        // The type token keeps the full generic result type, which erasure would otherwise hide
        // from the callback.
        val resultType = ResultTypeToken24().type
        ApiClient4.requestWithType(
            ApiUrlV2.NOTICE_LIST,
            PaycoApplication.instance as Context,
            ApiUrlMethodType.GET,
            null,
            ApiResponseCallback(path, resultType, continuation)
        )
    }

    companion object {
        const val DEFAULT_STATE = 0
        @JvmStatic
        val EMPTY = ByteUtils4.decodeText("", (RandomGenerator.getSeedInt() xor 0xa4e3).toShort())
    }
}
