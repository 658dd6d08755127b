/*
 * Starts InvoiceSeoulSudoCancelActivity from a link URL, passing one query parameter as an intent
 * extra. The extra key and the log tag are built at run time by shifting each code point by an
 * amount that depends on its position. Any exception is caught and logged with the URL, and the
 * method then returns false.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.milevo.payapp.menu.invoice.main.view.v2.sudo.cancel.InvoiceSeoulSudoCancelActivity

class DeepLinkOpener : ActivityInterceptor {
    override fun handle(activity: Activity, url: String?, bundle: Bundle?): Boolean {
        try {
            // A missing parameter becomes an empty string, so the activity still starts.
            val sudoRequestId = Uri.parse(url)
                .getQueryParameter(StringDecoder.decodeWithShift("", (SeedGenerator.getCachedInt() xor -0x2900).toShort())) ?: ""
            val intent = Intent(
                activity,
                InvoiceSeoulSudoCancelActivity::class.java
            )
            // decodes the obfuscated extra key
            val keyBase = (ShiftSeed.get() xor 0x1993).toShort()
            val keyStep = (ShiftSeed.get() xor 0x3e97).toShort()
            val keyCodes = IntArray("".length)
            val keyChars = CodePointIterator("")
            var keyLength = 0
            while (keyChars.hasNext()) {
                val c = keyChars.next()
                val codec = CharCodec.of(c)
                val mask = CipherKeys.table[keyLength % CipherKeys.table.size]
                // Each code point is lowered by the table byte for its position, wrapping around
                // the table, xor'd with position times keyStep plus keyBase.
                keyCodes[keyLength] = codec.fromCode(codec.toCode(c) - (mask.toInt() xor (keyLength * keyStep + keyBase)))
                keyLength++
            }
            val extraKey = String(keyCodes, 0, keyLength)
            intent.putExtra(extraKey, sudoRequestId)
            activity.startActivity(intent)
            // Returning true reports the link as handled.
            return true
        } catch (e: Exception) {
            val message = StringDecoder.decodeWithKey("", (PcgRandom.seedInt() xor 0x4dcc).toShort(), (PcgRandom.seedInt() xor 0x2bbd).toShort()) + url
            // decodes the obfuscated log tag
            val tagShift = (OffsetSeed.get() xor 0x92a).toShort()
            val tagCodes = IntArray("".length)
            val tagChars = CodePointIterator("")
            var tagLength = 0
            while (tagChars.hasNext()) {
                val c = tagChars.next()
                val codec = CharCodec.of(c)
                // The tag uses a simpler shift, tagShift xor the position.
                tagCodes[tagLength] = codec.fromCode(codec.toCode(c) - (tagShift.toInt() xor tagLength))
                tagLength++
            }
            AppLogger.logError(
                String(tagCodes, 0, tagLength),
                message, e
            )
            return false
        }
    }
}
