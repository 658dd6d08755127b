/*
 * Reports the result of a check to the PridabexPuidCheckActivity it wraps. onFailure logs a
 * message assembled at run time and calls onCheckFailed. onSuccess may open BarcodeActivity, then
 * sets result 2000 and finishes the activity. dispatch routes an integer id to one of these two
 * callbacks.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.sdk.pridabex.PridabexPuidCheckActivity

class ClickHandler4(val activity: PridabexPuidCheckActivity) : Callback5 {
    override fun onFailure() {
        val tag = NameDecoder.decode(
            "",
            (OffsetSeed.value() xor -173).toShort(),
            (OffsetSeed.value() xor -22699).toShort()
        )

        // Decodes an obfuscated string.
        val seed = (SaltSeed.value() xor 0x3c3c).toShort()
        val step = (SaltSeed.value() xor 0x436f).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val point = cursor.next()
            val codec = CharCodec.of(point)
            // Each code point is shifted by (index * step) xor seed, because infix xor binds more
            // loosely than *; at index 0 the shift is just seed.
            codes[length] = codec.encode((length * step xor seed.toInt()) + codec.decode(point))
            length++
        }
        Log2.e.print(tag, String(codes, 0, length))
        activity.onCheckFailed()
    }

    override fun onSuccess() {
        // Only the BarcodeActivity launch depends on fromNotification; the result code and finish
        // run in both cases.
        if (!activity.fromNotification) {
            BarcodeActivity.start(activity)
        }
        activity.setResult(2000)
        activity.finish()
    }

    // Routes a numeric call id to the matching member.
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        // An id whose remainder matches neither case is ignored, and null is returned for every
        // id.
        when (id % (0x586c8949 xor DispatchSeed.value())) {
            3062 -> onFailure()
            8489 -> onSuccess()
        }
        return null
    }
}
