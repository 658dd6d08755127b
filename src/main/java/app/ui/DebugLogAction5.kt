/*
 * Builds a log tag and a message at runtime by shifting code points with key-derived values, then
 * writes them as one entry through Log2.d.print.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

internal object DebugLogAction5 : () -> Unit {
    override fun invoke() {
        val tagFirstKey = TagSeed.get()
        val tagSecondKey = TagSeed.get()
        // Each TagSeed.get() value is XORed with its own constant and cut to Short before the tag
        // is decoded.
        val tag = StringDecoderN.decodeWithKey(
            "",
            (tagFirstKey xor 0x350a).toShort(),
            (tagSecondKey xor 0x4fab).toShort()
        )

        val messageSeed = (DispatchKey.get() xor -0x6374).toShort()
        val messageStep = (DispatchKey.get() xor -0x3eb8).toShort()
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var length = 0
        while (iterator.hasNextCodePoint()) {
            val codePoint = iterator.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            val tableEntry = KeyTable.values[length % KeyTable.values.size]
            // The key at position n is twice messageSeed plus n times messageStep. For example,
            // seed 3 and step 2 give 6, 8 and 10. It is XORed with a KeyTable entry that cycles
            // through the table.
            val key = messageSeed + messageSeed + length * messageStep
            codePoints[length] = codec.fromValue((key xor tableEntry.toInt()) + value)
            length++
        }

        Log2.d.print(tag, String(codePoints, 0, length))
    }
}
