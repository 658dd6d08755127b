/*
 * Handles a URL by reading one query parameter and starting the sudo waiting activity with that
 * value as an intent extra. It returns true once the activity is started. Any exception along the
 * way is logged with a decoded tag and a message that includes the URL, and false is returned so
 * the caller knows the URL was not handled. The query key, extra key, tag and message prefix are
 * all decoded at run time from seed values.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.milevo.payapp.menu.invoice.main.view.v2.sudo.waiting.InvoiceSeoulSudoWaitingActivity

class SudoWaitingLauncher: ActivityInterceptor {

    override fun intercept(activity: Activity, url: String?, extras: Bundle?): Boolean {
        return try {
            val uri = Uri.parse(url)
            // The decoded query key and the extra key below are separate values.
            val queryKey = PairKeyDecoder.decode(
                "",
                (TextSeed.value() xor 0x2d4d).toShort(),
                (TextSeed.value() xor 0x85).toShort()
            )
            // A missing parameter becomes an empty string, so the activity is still launched.
            val id = uri.getQueryParameter(queryKey) ?: ""
            val context: Context = activity
            val intent = Intent(context, InvoiceSeoulSudoWaitingActivity::class.java)

            // decode the extra key
            val extraKey = (BaseSeed.value() xor -5598).toShort()
            val extraChars = IntArray("".length)
            val extraCursor = CharCursor("")
            var extraLength = 0
            while (extraCursor.hasNext()) {
                val codePoint = extraCursor.nextCodePoint()
                val codec = CharCodec.forChar(codePoint)
                // Each code point is raised by twice the key plus its index.
                extraChars[extraLength] = codec.encode(extraKey + extraKey + extraLength + codec.decode(codePoint))
                extraLength++
            }
            intent.putExtra(String(extraChars, 0, extraLength), id)
            activity.startActivity(intent)
            true
        } catch (e: Exception) {
            val message = DualKeyDecoder.decode(
                "",
                (NameSeed.value() xor 0xb3ce).toShort(),
                (NameSeed.value() xor -15607).toShort()
            ) + url

            // decode the log tag
            val tagKey = (TagSeed.value() xor 0x887f).toShort()
            val tagOffset = (TagSeed.value() xor -28276).toShort()
            val tagChars = IntArray("".length)
            val tagCursor = CharCursor("")
            var tagLength = 0
            while (tagCursor.hasNext()) {
                val codePoint = tagCursor.nextCodePoint()
                val codec = CharCodec.forChar(codePoint)
                // Each code point is lowered by the key plus its index, then by a second offset
                // from the same seed.
                tagChars[tagLength] = codec.encode(codec.decode(codePoint) - (tagKey + tagLength) - tagOffset)
                tagLength++
            }
            Logger2.logException(String(tagChars, 0, tagLength), message, e)
            false
        }
    }

}
