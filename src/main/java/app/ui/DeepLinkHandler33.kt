/*
 * Handles a deep link by reading one query parameter from the URI and opening the screen it names
 * on the activity. The parameter key and the log texts are rebuilt from shifted code points, and
 * any failure is logged and reported as unhandled.
 */
package app.ui

import android.app.Activity
import android.net.Uri
import android.os.Bundle

import com.milevo.payapp.toast.logger.Log2

class DeepLinkHandler33 : ActivityInterceptor {
    companion object {
        const val MODE = 0
    }

    /**
     * Built once per instance: each code point is shifted by twice the key plus its index, XORed
     * with a KeyTable mask picked by cycling through the table.
     */
    val logTag: String = run {
        val key = (MaskSource.value() xor 0xffffcaf1.toInt()).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val codec = CodePointCodec.of(c)
            val shift = (key + key + index) xor KeyTable.masks[index % KeyTable.masks.size].toInt()
            codePoints[index] = codec.fromCode(shift + codec.toCode(c))
            index++
        }
        String(codePoints, 0, index)
    }

    override fun intercept(activity: Activity, uri: String?, bundle: Bundle?): Boolean {
        return try {
            val queryParameter = Uri.parse(uri).getQueryParameter(TextUnmasker.unmask("", (OffsetSource.value() xor 0xdc7).toShort()))
            // A missing parameter is passed on as an empty name, not null.
            activity.openScreenByName(queryParameter ?: "")
            true
        } catch (error: Exception) {
            Log2.e.printSend(logTag, run {
                val key = (SeedSource.value() xor 0x7dca).toShort()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val c = reader.next()
                    val codec = CodePointCodec.of(c)
                    // Here the shift is three times the key plus the index, with no table mask.
                    codePoints[index] = codec.fromCode(key + key + key + index + codec.toCode(c))
                    index++
                }
                String(codePoints, 0, index)
            }, error)
            false
        }
    }
}
