/*
 * Decodes a string, passes it with code 0 to UrlHandler.handleUrlWithCode for the timer activity,
 * and then finishes that activity.
 */
package app.ui

import com.milevo.payapp.menu.point.atmwithdraw.timer.PointAtmAuthCodeTimerActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Passes a decoded string to handleUrlWithCode, then closes the activity
class ShowMessageAndFinish(private val activity: PointAtmAuthCodeTimerActivity) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Decode the string argument code point by code point
        val key = (DecodeSeed.value() xor 0x403d).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            val code = codec.toCode(codePoint)
            val mask = KeyTable.KEYS[index % KeyTable.KEYS.size]
            val offset = key + key + index
            // Each output code is the input code plus the cyclic key-table mask XORed with twice
            // the key plus the position.
            codes[index] = codec.fromCode((mask.toInt() xor offset) + code)
            index++
        }
        // Only the first index entries of codes are filled, so the string is built from exactly
        // that many codes.
        UrlHandler.handleUrlWithCode(
            activity,
            String(codes, 0, index),
            0
        )
        // The activity closes only after the handler call returns.
        activity.finish()
    }
}
