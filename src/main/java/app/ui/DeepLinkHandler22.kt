/*
 * Handles an intercepted activity start by parsing the incoming data string as a URI and reading
 * one query parameter from it. When the parameter is present, its value is opened in a web view
 * from a coroutine on the activity's lifecycle scope. The log tag is built once in init. Any
 * exception during handling is logged with that tag, a decoded prefix and the raw data, and the
 * intercept then returns false.
 */
package app.ui

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.milevo.payapp.toast.logger.Log2
import kotlinx.coroutines.launch

class DeepLinkHandler22 : ActivityInterceptor {
    val logTag: String

    init {
        val key = (SeedDelta.value() xor -21208).toShort().toInt()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val ch = iterator.next()
            val codec = CharCodec.forChar(ch)
            // Each code point is lowered by a KeyTable entry, cycled by index modulo the table
            // size, XORed with the key plus the index.
            codes[index] = codec.fromCode(
                codec.toCode(ch) - (KeyTable.keys[index % KeyTable.keys.size] xor (key + index))
            )
            index++
        }
        logTag = String(codes, 0, index)
    }

    /**
     * The extras bundle is not read; the result depends only on data.
     */
    override fun intercept(activity: Activity, data: String?, extras: Bundle?): Boolean {
        return handleDeepLink(activity, data)
    }

    private fun handleDeepLink(activity: Activity, data: String?): Boolean {
        return try {
            val deepLink = data?.let { Uri.parse(it) }
            // Null data, or a URI without the parameter, still returns true, so the start counts
            // as handled even though nothing opens.
            if (deepLink != null) {
                val sid = StringDecoderM.decode("", (SeedZeta.value() xor 0xd5c).toShort())
                val shortLink = deepLink.getQueryParameter(sid)
                if (shortLink != null) {
                    // Only ComponentActivity exposes lifecycleScope. Other activities skip the web
                    // view but still return true.
                    if (activity is ComponentActivity) {
                        // The coroutine is tied to the activity's lifecycle and is cancelled when
                        // the activity is destroyed.
                        activity.lifecycleScope.launch {
                            activity.openWebView(shortLink)
                        }
                    }
                }
            }
            true
        } catch (e: Exception) {
            val key = (SeedEta.value() xor 0x1eeb).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val ch = iterator.next()
                val codec = CharCodec.forChar(ch)
                // Each code point is shifted down by three times the key plus its index.
                codes[index] = codec.fromCode(codec.toCode(ch) - (key + key + key + index))
                index++
            }
            val prefix = String(codes, 0, index)
            Log2.e.printSend(logTag, "$prefix$data", e)
            false
        }
    }
}
