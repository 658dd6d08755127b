/*
 * Handles the outcome of a script call for a WebView, and both callbacks first dismiss the host's
 * loading indicator. A non-empty result is formatted into a script url with the script name and a
 * runtime-built argument, and that url is then loaded. An error logs a runtime-built message under
 * the handler's tag.
 */
package app.ui

import android.content.Context
import android.text.TextUtils
import android.webkit.WebView
import com.milevo.payapp.toast.logger.Log2

class WebViewScriptRunner(
    private val host: WebViewHost,
    private val context: Context,
    private val scriptName: String,
    private val webView: WebView,
    private val logger: AppSchemeUrlHandler
) : ScriptCallback {
    override fun onResult(result: String) {
        host.dismissLoading(context)

        // An empty result skips the script call, so only the loading indicator is dismissed.
        if (!TextUtils.isEmpty(result)) {
            // Middle argument of the script call, decoded at runtime
            val argumentOffset = (CipherSeed.value() xor -8397).toShort()
            val argumentStep = (CipherSeed.value() xor -1821).toShort()
            val argumentCodes = IntArray("".length)
            val argumentReader = CodePointReader("")
            var argumentLength = 0
            while (argumentReader.hasNext()) {
                val codePoint = argumentReader.next()
                val codec = GlyphCodec.of(codePoint)
                // The key index wraps around the table, so position 5 in a table of 4 reuses entry
                // 1.
                val key = ShiftTable.values[argumentLength % ShiftTable.values.size]
                // The shift grows linearly with position: the offset plus position times step,
                // combined with the key by xor and then subtracted.
                val shift = argumentLength * argumentStep + argumentOffset
                argumentCodes[argumentLength] = codec.encode(codec.decode(codePoint) - (key.toInt() xor shift))
                argumentLength++
            }
            val argument = String(argumentCodes, 0, argumentLength)

            // Format of the script url, decoded at runtime
            val formatBase = (ShiftSeed.value() xor 0x5cf8).toShort()
            val formatStep = (ShiftSeed.value() xor 0x5f3a).toShort()
            val formatCodes = IntArray("".length)
            val formatReader = CodePointReader("")
            var formatLength = 0
            while (formatReader.hasNext()) {
                val codePoint = formatReader.next()
                val codec = GlyphCodec.of(codePoint)
                val key = ShiftTable.values[formatLength % ShiftTable.values.size]
                // Unlike the argument loop, this shift doubles the base, and the xor result is
                // added instead of subtracted.
                val shift = formatBase + formatBase + formatLength * formatStep
                formatCodes[formatLength] = codec.encode((shift xor key.toInt()) + codec.decode(codePoint))
                formatLength++
            }
            val script = String(formatCodes, 0, formatLength)

            // Supplies the script name, the built argument and the result to the format in that
            // order.
            val js = String.format(script, scriptName, argument, result)
            try {
                webView.loadUrl(js)
            } catch (e: Exception) {
            }
        }
    }

    override fun onError() {
        host.dismissLoading(context)

        // Both parameters come from MaskSeed, each xored with its own constant.
        val json = ReflectionHelper.decodeString(
            "",
            (MaskSeed.value() xor 0x3ec6).toShort(),
            (MaskSeed.value() xor 0x3a25).toShort()
        )

        Log2.e.print(logger.tag, json)
    }
}
