/*
 * Logs a string delivered to a WebView ValueCallback under the activity's log tag, prefixed by
 * text rebuilt character by character.
 */
package app.ui

import android.webkit.ValueCallback
import com.milevo.payapp.menu.order.webview.PaycoOrderWebViewActivity

class OrderWebViewCallback(private val activity: PaycoOrderWebViewActivity) : ValueCallback<String> {

    override fun onReceiveValue(value: String?) {
        // Decode the log message prefix
        val prefixKey = (CharSeed.value() xor 0x40da).inv().toShort().toInt()
        val prefixCodes = IntArray("".length)
        val prefixReader = CharReader("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val encoded = prefixReader.next()
            val codec = CharCodec.of(encoded)
            // Each code is shifted up by twice the key plus its index. A null value is appended as
            // the text "null" by string concatenation.
            prefixCodes[prefixLength] = codec.fromCode(prefixKey + prefixKey + prefixLength + codec.toCode(encoded))
            prefixLength++
        }
        ErrorLogger.info(activity.logTag, String(prefixCodes, 0, prefixLength) + value)
    }

}
