/*
 * Builds four string constants once, inside a single init block, each from a literal combined with
 * values read from seed objects. The first two are produced by helper calls that take two short
 * keys. The last two are rebuilt inline: the code walks the literal character by character, maps
 * each character through a GlyphCodec, shifts its code by an amount that depends on its position,
 * and collects the results into an int array that becomes a String. Each key is formed from
 * whatever the value() calls return at that point, so keep the calls in their written order.
 */
package app.ui

/**
 * Strings decoded once, when the object is initialized.
 */
object EncodedStrings2 {

    // ── Decoded strings ────────────────────────────────────────────────

    @JvmField
    val FIRST_TEXT: String

    @JvmField
    val SECOND_TEXT: String

    @JvmField
    val THIRD_TEXT: String

    @JvmField
    val FOURTH_TEXT: String

    init {
        val firstMask = 0xffffd67e.toInt()
        // The second key is masked with PrimarySeed here, then XORed with the second SecondarySeed
        // read below.
        val secondMask = PrimarySeed.value() xor 0xe0d27916.toInt()
        val firstSeed = SecondarySeed.value()
        val secondSeed = SecondarySeed.value()
        // Both arguments are cut to Short, so only the low 16 bits of each XOR reach decrypt.
        FIRST_TEXT = EncodedStringPool.decrypt(
            "",
            (firstMask xor firstSeed).toShort(),
            (secondMask xor secondSeed).toShort(),
        )

        val assembleMask = 0x4a63
        val assembleStep = 0x3606
        val assembleFirstSeed = TertiarySeed.value()
        val assembleSecondSeed = TertiarySeed.value()
        SECOND_TEXT = StringAssembler.assemble(
            "",
            (assembleMask xor assembleFirstSeed).toShort(),
            (assembleSecondSeed xor assembleStep).toShort(),
        )

        val thirdMask = PrimarySeed.value() xor 0x1f2dc81b
        val thirdStepMask = 0x24bf
        // Both values keep only their low 16 bits, and they are sign-extended back to Int when
        // used in arithmetic below.
        val thirdKey = (QuaternarySeed.value() xor thirdMask).toShort()
        val thirdStep = (QuaternarySeed.value() xor thirdStepMask).toShort()
        // The array holds one slot per char of the literal, while thirdIndex counts the slots
        // actually filled, which is why the String is built from 0 up to thirdIndex.
        val thirdCodes = IntArray("".length)
        val thirdCursor = StringCursor("")
        var thirdIndex = 0
        while (thirdCursor.hasNext()) {
            val codePoint = thirdCursor.nextChar()
            val codec = GlyphCodec.of(codePoint)
            val code = codec.toCode(codePoint)
            // Modulo makes positions wrap around the table: with n entries, position n reuses
            // entry 0.
            val tableKey = KeyTable.values[thirdIndex % KeyTable.values.size]
            // Per-position offset, mixed with the shared key table
            val offset = thirdKey + thirdKey + thirdIndex * thirdStep
            // For example, key 1, step 2 and index 3 give an offset of 1 + 1 + 6 = 8, which is
            // XORed with the table entry and then added to the code.
            thirdCodes[thirdIndex] = codec.fromCode((offset xor tableKey.toInt()) + code)
            thirdIndex++
        }
        THIRD_TEXT = String(thirdCodes, 0, thirdIndex)

        val fourthKey = (QuaternarySeed.value() xor 0x6aac).toShort()
        val fourthCodes = IntArray("".length)
        val fourthCursor = StringCursor("")
        var fourthIndex = 0
        while (fourthCursor.hasNext()) {
            val codePoint = fourthCursor.nextChar()
            val codec = GlyphCodec.of(codePoint)
            // Here the shift is subtracted and is key XOR index, so key 5 at index 1 lowers the
            // code by 4.
            fourthCodes[fourthIndex] = codec.fromCode(codec.toCode(codePoint) - (fourthKey.toInt() xor fourthIndex))
            fourthIndex++
        }
        FOURTH_TEXT = String(fourthCodes, 0, fourthIndex)
    }
}
