/*
 * Pushes a new item list into the owning fragment's adapter after logging a debug line that
 * reports the list's size. The text around the count and the log tag are built at call time from
 * seed values, so every call repeats that text building.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

internal class ListSubmitter(
    private val owner: PointSwapExportFragment
) : Function1<List<PointSwapExportViewModel.UiItem>, Unit> {

    override fun invoke(items: List<PointSwapExportViewModel.UiItem>) {
        val size = items.size

        // Each prefix code point is decoded with its own codec, offset by the 16-bit seed plus its
        // position, and then re-encoded.
        val prefixSeed = (BiasSeed.value() xor 26398).toShort()
        val prefixChars = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixIndex = 0
        while (prefixReader.hasMore()) {
            val codePoint = prefixReader.next()
            val codec = GlyphCodec.of(codePoint)
            val decoded = codec.decode(codePoint)
            prefixChars[prefixIndex] = codec.encode(prefixSeed + prefixIndex + decoded)
            prefixIndex++
        }
        val prefix = String(prefixChars, 0, prefixIndex)

        val suffixSeed = (BiasSeed.value() xor 10491).toShort()
        val suffixChars = IntArray("".length)
        val suffixReader = CodePointReader("")
        var suffixIndex = 0
        while (suffixReader.hasMore()) {
            val codePoint = suffixReader.next()
            val codec = GlyphCodec.of(codePoint)
            val decoded = codec.decode(codePoint)
            // Unlike the prefix, the suffix adds the seed three times plus the position; seed 5 at
            // index 2 adds 17 to the decoded value.
            suffixChars[suffixIndex] = codec.encode(suffixSeed + suffixSeed + suffixSeed + suffixIndex + decoded)
            suffixIndex++
        }
        val suffix = String(suffixChars, 0, suffixIndex)

        val msg = "$prefix$size$suffix"
        Log2.d.print(
            LabelDecoder.decodeTag("", (SaltSeed.value() xor 30409).toShort(), (SaltSeed.value() xor 14824).toShort()),
            msg
        )
        owner.adapter.submitList(items)
    }
}
