/*
 * Turns a callback-based API call into a coroutine result by resuming the given continuation with
 * an ApiResult. onEventStart resumes with a parse error. onEventEnd decodes a log prefix and
 * parses the body with Gson into the requested type. A code of 0 gives success, and any other code
 * gives an API error. An exception gives a server error. When sendErrorMessage is set, the two
 * failure paths in onEventEnd also log through NeloLog under the given tag.
 */
package app.ui

import com.google.gson.GsonBuilder
import com.milevo.payapp.error.NeloThrowableEnum
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class JsonApiCallback<T : BaseResponse>(
    val tag: String,
    val type: Class<T>,
    val continuation: Continuation<ApiResult<T>>,
    val sendErrorMessage: Boolean = true
) : BaseEventHandler() {
    override fun onEventStart(response: ApiResponse) {
        continuation.resume(ApiResult.parseError())
    }

    override fun onEventEnd(response: ApiResponse) {
        // Decodes the embedded log prefix code point by code point.
        val first = (ShiftSeed.value() xor 0x1c80).toShort()
        val second = (ShiftSeed.value() xor 0x49d1).toShort()
        val encoded = ""
        val decoded = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val point = reader.next()
            val codec = GlyphCodec.of(point)
            // The subtracted offset grows by one with each position, so at index 3 the shift is
            // first + 3 + second.
            decoded[index] = codec.fromCode(codec.toCode(point) - (first + index) - second)
            index++
        }
        val prefix = String(decoded, 0, index)
        try {
            // Malformed JSON throws here and is handled by the catch below, which resumes with a
            // server error.
            val parsed = GsonBuilder().create().fromJson<T>(response.body, type)
            if (parsed.code == 0) {
                continuation.resume(ApiResult.success(parsed))
            } else {
                // The logged text joins the decoded prefix, the target class name, a decoded
                // separator and the raw body.
                if (sendErrorMessage) {
                    NeloLog.e(
                        tag,
                        NeloThrowableEnum.PAYCO_COMMON_API_CALLBACK_FAIL,
                        prefix + type.name + StringDecoder.decode("", (KeySeed.value() xor 0x20f4).toShort()) + response.body
                    )
                }
                // Passing the parsed object along lets callers read fields beyond the message and
                // code.
                continuation.resume(ApiResult.apiError(parsed.message, parsed.code, parsed))
            }
        } catch (e: Exception) {
            // The continuation resumes before logging, so the caller is released even if logging
            // then throws.
            continuation.resume(ApiResult.serverError())
            if (sendErrorMessage) {
                NeloLog.e(
                    tag,
                    NeloThrowableEnum.PAYCO_COMMON_API_CALLBACK_FAIL,
                    response.body,
                    e
                )
            }
        }
    }
}
