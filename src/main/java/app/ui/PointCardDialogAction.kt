/*
 * Shows an information dialog whose title and message depend on a nullable flag, then records a
 * page view whose name depends on the same flag. Each text is rebuilt at call time from a key made
 * by XORing a source value with a constant and truncating it to 16 bits. The title and message are
 * parsed as HTML before being passed to the dialog helper.
 */
package app.ui

import android.text.Spanned
import com.milevo.payapp.menu.point.card.configuration.PointCardManagementActivity

class PointCardDialogAction(
    @JvmField val activity: PointCardManagementActivity
) : (Boolean?) -> Unit {

    override fun invoke(emailRegistered: Boolean?) {
        // A null argument throws NullPointerException here, so no dialog is shown and no page is
        // tracked.
        val registered: Boolean = emailRegistered!!

        // The dialog texts are stored encoded and decoded character by character.
        val title: String = if (registered) {
            SingleKeyDecoder.decode("", (SaltSource.value() xor -7068).toShort())
        } else {
            val key = (SeedSource.value() xor 0xc72).toShort()
            // The input length is an upper bound on the number of code points, and `count` records
            // how many were filled, so the string is built only from the first `count` entries.
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // Each code point moves down by twice the key plus its index. For example, with a
                // key of 3 at index 2, it drops by 8.
                codePoints[count] = codec.encode(codec.decode(codePoint) - (key + key + count))
                count++
            }
            String(codePoints, 0, count)
        }

        val message: String = if (registered) {
            val key = (MaskSource.value() xor -13414).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // Each code point moves up by the key plus its index.
                codePoints[count] = codec.encode(key + count + codec.decode(codePoint))
                count++
            }
            String(codePoints, 0, count)
        } else {
            // The hex literal is a Long, so `toInt` keeps its low 32 bits and `toShort` keeps the
            // low 16.
            val key = (OffsetSource.value() xor 0xffffbe21.toInt()).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // Each code point moves up by three times the key plus its index.
                codePoints[count] = codec.encode(key + key + key + count + codec.decode(codePoint))
                count++
            }
            String(codePoints, 0, count)
        }

        val dialogHelper = PaycoAlertDialog.Companion
        val spanned: Spanned = HtmlText.fromHtml(title)
        dialogHelper.showInfo(activity, spanned, HtmlText.fromHtml(message))

        // The page name follows the same flag as the dialog texts and is decoded with two keys
        // taken from one source.
        if (registered) {
            AnalyticsTracker.trackPage(
                DoubleKeyDecoder.decode(
                    "",
                    (OffsetSource.value() xor -28128).toShort(),
                    (OffsetSource.value() xor 0xfffffbf5.toInt()).toShort()
                )
            )
        } else {
            AnalyticsTracker.trackPage(
                MixedKeyDecoder.decode(
                    "",
                    (MaskSource.value() xor -2810).toShort(),
                    (MaskSource.value() xor 0xfffffc3d.toInt()).toShort()
                )
            )
        }
    }
}
