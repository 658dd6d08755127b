/*
 * Handles the result returned to the point charge selection screen. It builds a log tag and a
 * format text in place, then logs the result code through ErrorLogger. Only when the code is -1
 * does it ask the screen's view model to reload.
 */
package app.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.milevo.payapp.menu.point.charge.select.PointChargeSelectActivity

class ChargeResultListener(
    val activity: PointChargeSelectActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val tagKey = (SeedBank.value() xor 0x3fd8).toShort().toInt()
        // The buffer has one slot per char of the source text, and length counts the slots that
        // have been filled.
        val tagChars = IntArray("".length)
        val tagReader = CodePointReader("")
        var tagLength = 0
        while (tagReader.hasMore()) {
            val codePoint = tagReader.next()
            val codec = GlyphCodec.of(codePoint)
            // Each code point, through the GlyphCodec chosen for it, is shifted down by three
            // times the key plus its index. With key 5, index 2 subtracts 17.
            tagChars[tagLength] = codec.fromValue(codec.toValue(codePoint) - (tagKey * 3 + tagLength))
            tagLength++
        }
        val logTag = String(tagChars, 0, tagLength)

        val formatKey = (SeedRegistry.value() xor 0xf3b).toShort().toInt()
        val formatChars = IntArray("".length)
        val formatReader = CodePointReader("")
        var formatLength = 0
        while (formatReader.hasMore()) {
            val codePoint = formatReader.next()
            val codec = GlyphCodec.of(codePoint)
            // The format text shifts up instead, by twice its key plus the index. With key 5,
            // index 2 adds 12.
            formatChars[formatLength] = codec.fromValue(formatKey * 2 + formatLength + codec.toValue(codePoint))
            formatLength++
        }

        ErrorLogger.warnf(logTag, String(formatChars, 0, formatLength), result.resultCode)
        // -1 is Activity.RESULT_OK. Any other code, such as 0 for cancellation, is only logged.
        if (result.resultCode == -1) {
            PointChargeSelectActivity.viewModelOf(activity).reload()
        }
    }
}
