/*
 * Handles one response through two hooks. onEventStart reports the response body and code under
 * the PAYCO category, keyed by the helper's baseUrl. onEventEnd parses the body as LaunchInfo and
 * passes a non-empty launching value to the navigator. Any parse failure in onEventEnd is reported
 * together with its exception instead of being thrown.
 */
package app.ui

import com.milevo.payapp.error.NeloThrowableEnum

class PaycoRequestHandler(
    val navigator: InfoListener,
    val callbacks: ApiRequestHelper2
) : BaseEventHandler() {

    override fun onEventStart(response: ApiResponse27) {
        val tag = callbacks.baseUrl
        val body = response.body
        val code = response.code

        // Decodes the text placed between the body and the code at runtime
        val shift = (KeyMask.get() xor -12038).toShort()
        val offset = (KeyMask.get() xor -3452).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        // Each code point is moved by shift, its own index and offset, using the codec chosen for
        // that character.
        while (reader.hasNext()) {
            val ch = reader.next()
            val codec = CharCodec.of(ch)
            val value = shift + length + codec.toValue(ch)
            codes[length] = codec.fromValue(value + offset)
            length++
        }
        val separator = String(codes, 0, length)

        ErrorLogger.report(tag, NeloThrowableEnum.PAYCO, body + separator + code)
    }

    override fun onEventEnd(response: ApiResponse27) {
        try {
            val info = JsonUtils.fromJson(response.body, LaunchInfo::class.java)
            // An empty launching value skips navigation without reporting anything.
            if (info.launching.length > 0) {
                navigator.onLaunching(info.launching)
            }
        } catch (e: Exception) {
            ErrorLogger.reportWithCause(
                callbacks.baseUrl,
                NeloThrowableEnum.PAYCO,
                "",
                e
            )
        }
    }

}
