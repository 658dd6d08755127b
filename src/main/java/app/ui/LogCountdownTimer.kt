/*
 * Counts down 83425 ms, calling onTick about once a second to log the remaining milliseconds and
 * onFinish once at the end. Every call rebuilds its log strings by shifting each code point
 * through CharCodec, so nothing is kept between ticks.
 */
package app.ui

import android.os.CountDownTimer
import com.milevo.payapp.toast.logger.Log2

class LogCountdownTimer : CountDownTimer(
    /* millisInFuture = */
    83425L,
    /* countDownInterval = */
    1000L) {

    override fun onFinish() {
        val tag = LabelDecoder.decode(
            "",
            (MaskSeed.value() xor 0x3a60).toShort(),
            (MaskSeed.value() xor 0x5803).toShort()
        )

        // Decodes an obfuscated string.
        val seed = (OffsetSeed.value() xor 0xa9df).toShort()
        val step = (OffsetSeed.value() xor -19512).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val point = cursor.next()
            val codec = CharCodec.of(point)
            // The shift subtracts seed + index and then step, so index 0 drops by seed + step and
            // each later index drops by one more.
            codes[length] = codec.encode(codec.decode(point) - (seed + length) - step)
            length++
        }
        Log2.d.print(tag, String(codes, 0, length))
    }

    override fun onTick(millisUntilFinished: Long) {
        val message = TextDecoder.decode("", (SaltSeed.value() xor 0x10f8).toShort()) + millisUntilFinished

        // Decodes an obfuscated string.
        val seed = (TableSeed.value() xor -11008).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val point = cursor.next()
            val codec = CharCodec.of(point)
            // The mask cycles through SeedTable.values by index modulo its size, wrapping back to
            // the first entry once the index reaches the size.
            val mask = SeedTable.values[length % SeedTable.values.size]
            codes[length] = codec.encode((mask.toInt() xor (seed + seed + length)) + codec.decode(point))
            length++
        }
        // Here the rebuilt string is the first argument and the remaining-time text is the second,
        // the reverse of the order in onFinish.
        Log2.d.print(String(codes, 0, length), message)
    }
}
