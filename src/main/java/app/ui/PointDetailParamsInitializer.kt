/*
 * Acts as a function that writes request entries into a KeyValueStore. It writes two fixed entries
 * first, then title, subtitle, description and count, and ends with an entry whose value is 20.
 * Every key, and both fixed values, is produced at runtime, either by a decoder call or by an
 * inline loop. Each loop walks code points through GlyphMapper and shifts each glyph index by
 * seeds mixed with constants and the position, and some loops also use KeyTable. The seeds are
 * read again on every invocation, so the keys follow whatever the seed objects return at that
 * moment.
 */
package app.ui

// Fills the request parameters; the optional values are added only when present.
internal class PointDetailParamsInitializer(
    private val title: String?,
    private val subtitle: String?,
    private val description: String?,
    private val count: Int?
) : (KeyValueStore<String, Any>) -> Unit {

    override fun invoke(store: KeyValueStore<String, Any>) {
        // Map keys are decoded at runtime from their encoded form.
        val firstKey = run {
            // Each seed is xored with a constant and truncated to Short, so only its low 16 bits
            // survive before it is widened back to Int in the arithmetic.
            val offset = (OffsetSeed.value() xor 0x1dbe).toShort()
            val shift = (OffsetSeed.value() xor 0x47d1).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                // The new glyph index is the old one minus (offset + index) minus shift, so the
                // amount taken off grows with position, and the mapper picked for that code point
                // converts it back.
                codePoints[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (offset + index) - shift)
                index++
            }
            // The array is sized by UTF-16 length, which is at least the code point count, so only
            // the first index slots are used.
            String(codePoints, 0, index)
        }
        val firstValue = ShortKeyDecoder.decode("", (ShiftSeed.value() xor 0x6bde).toShort())
        store.entries[firstKey] = firstValue

        val secondKey = run {
            val salt = (SaltSeed.value() xor 0x2999).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                val glyphIndex = mapper.toIndex(codePoint)
                // KeyTable is cycled by index modulo its size, and each entry is xored with twice
                // the salt plus the position. For example, salt 3 at index 2 xors the entry with 8
                // before it is added to the glyph index.
                val mixed = KeyTable.values[index % KeyTable.values.size].toInt() xor (salt + salt + index)
                codePoints[index] = mapper.fromIndex(mixed + glyphIndex)
                index++
            }
            String(codePoints, 0, index)
        }
        val secondValue = MaskedDecoder.decode("", (MaskSeed.value() xor 0x816).toShort())
        store.entries[secondKey] = secondValue

        if (title != null) {
            // The inv() call flips every bit of the constant before it is xored with the pad seed.
            val pad = (PadSeed.value() xor 0x482f.inv()).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                val glyphIndex = mapper.toIndex(codePoint)
                // The shift grows by one per position, so pad + index is added to each glyph
                // index.
                codePoints[index] = mapper.fromIndex(pad + index + glyphIndex)
                index++
            }
            val titleKey = String(codePoints, 0, index)
            store.entries[titleKey] = title
        }

        if (subtitle != null) {
            val base = (OffsetSeed.value() xor 0x1563).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                val glyphIndex = mapper.toIndex(codePoint)
                // Base is added three times. For example, base 2 at index 1 adds 7 to the glyph
                // index.
                codePoints[index] = mapper.fromIndex(base + base + base + index + glyphIndex)
                index++
            }
            val subtitleKey = String(codePoints, 0, index)
            store.entries[subtitleKey] = subtitle
        }

        if (description != null) {
            // Both masks come from the same MaskSeed value, xored with different constants.
            val descriptionKey = PairKeyDecoder.decode(
                "",
                (MaskSeed.value() xor 0x225b).toShort(),
                (MaskSeed.value() xor 0x2637).toShort()
            )
            store.entries[descriptionKey] = description
        }

        if (count != null) {
            val countKey = DualKeyDecoder.decode(
                "",
                (ShiftSeed.value() xor 0x6d8e).toShort(),
                (ShiftSeed.value() xor 0x2ebc).toShort()
            )
            // Count is stored as an Int, unlike the string fields.
            store.entries[countKey] = count
        }

        val lastKey = run {
            val start = (ShiftSeed.value() xor 0x7243).toShort()
            val step = (ShiftSeed.value() xor 0x3a5c).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                val glyphIndex = mapper.toIndex(codePoint)
                val tableValue = KeyTable.values[index % KeyTable.values.size].toInt()
                // The per-position shift is index * step + start, which is xored with the cycled
                // KeyTable entry and then subtracted. For example, start 5, step 3 and index 2
                // give 11 before the xor.
                val shifted = index * step + start
                codePoints[index] = mapper.fromIndex(glyphIndex - (shifted xor tableValue))
                index++
            }
            String(codePoints, 0, index)
        }
        // The final entry always gets the fixed value 20 and is written after the optional ones.
        store.entries[lastKey] = 20
    }
}
