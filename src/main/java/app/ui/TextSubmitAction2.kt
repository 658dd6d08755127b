/*
 * Callback run with submitted text that logs the text behind a prefix built at runtime, then hands
 * the unchanged text to owner.callbacks.onTextSubmitted.
 */
package app.ui

import kotlin.jvm.internal.Lambda

internal class TextSubmitAction2(
    private val owner: CollectionAdapter,
) : Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(value: String) {
        // Decodes the text logged in front of the submitted value.
        val offsetKey = (SeedGenerator.getCachedInt() xor 0x1ba5).toShort()
        // A second key, added back after the loop subtracts the position-based offset.
        val shiftKey = (SeedGenerator.getCachedInt() xor 0x286f).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val glyph = Glyph.of(codePoint)
            codes[index] = glyph.fromCode(glyph.toCode(codePoint) - (offsetKey + index) + shiftKey)
            index++
        }
        val prefix = String(codes, 0, index)
        val message = prefix + value
        // The first argument of the log call comes from StringCipher.decode with two more
        // seed-derived keys.
        ErrorLogger.info(
            StringCipher.decode(
                "",
                (SeedSource.getCachedInt() xor -10278).toShort(),
                (SeedSource.getCachedInt() xor -13226).toShort()
            ),
            message
        )
        owner.callbacks.onTextSubmitted(value)
    }
}
