/*
 * Builds two string constants once, on first access of the object, by turning runtime seed values
 * into keys instead of storing plain text.
 */
package app.ui

object CampusConstants {
    @JvmField
    val LABEL: String = run {
        val firstSeed = SaltSeed.current()
        val secondSeed = SaltSeed.current()
        PairKeyDecoder.decode(
            "",
            (((30658).inv() and firstSeed) or (firstSeed.inv() and 0x77c2)).toShort(),
            ((secondSeed or 0x5350) and (secondSeed.inv() or (21328).inv())).toShort(),
        )
    }

    @JvmField
    val NAME: String = run {
        val seed = OffsetSeed.current()
        // The mask equals seed xor -16279; each code is then lowered by the cycled table key xored
        // with this key plus the index.
        val key = ((seed or -16279) and (seed.inv() or (-16279).inv())).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = CharCodec.forChar(c)
            val tableKey = KeyTable.KEYS[length % KeyTable.KEYS.size].toInt()
            val shifted = key + length
            codes[length] = codec.fromCode(codec.toCode(c) - ((tableKey or shifted) and (tableKey.inv() or shifted.inv())))
            length++
        }
        String(codes, 0, length)
    }
}
