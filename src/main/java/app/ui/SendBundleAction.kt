/*
 * Logs one analytics event whose bundle carries a single string parameter; the key is rebuilt from
 * code points here, while the value and event name come from cipher helpers seeded by SessionSeed
 * and DispatchSeed.
 */
package app.ui

import android.os.Bundle

internal class SendBundleAction : () -> Unit {

    override fun invoke()  {
        val bundle = Bundle().apply {
            // Decodes the obfuscated bundle key.
            val keyShift = (SessionSeed.value() xor 13741).toShort().toInt()
            val keyStep = (SessionSeed.value() xor 0x4645).toShort().toInt()
            val reader = CodePointReader("")
            val codePoints = IntArray("".length)
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val glyph = GlyphMap.of(codePoint)
                // Each index is reduced by keyShift XORed with count times keyStep, so the offset
                // changes with position.
                codePoints[count] = glyph.fromIndex(glyph.toIndex(codePoint) - (keyShift xor (count * keyStep)))
                count++
            }
            putString(
                String(codePoints, 0, count),
                DualKeyCipher.decode(
                    "",
                    (DispatchSeed.value() xor -3591).toShort(),
                    (DispatchSeed.value() xor -4736).toShort()
                )
            )
        }
        Analytics.logEventWithParams(ShortKeyCipher.decode("", (DispatchSeed.get() xor 0x494f).toShort()), bundle)
    }
}
