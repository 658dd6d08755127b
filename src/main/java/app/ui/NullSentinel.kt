/*
 * Defines a singleton InviteEvent2 whose equality depends only on its type. Its toString builds
 * its text from a seeded key each time it is called.
 */
package app.ui

object NullSentinel : InviteEvent2 {

    override fun toString(): String {
        // decode the obfuscated name
        val key = (SecureSeed.randomInt() xor -0x7f70).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val shifter = CharShifter.of(codePoint)
            val offset = shifter.toOffset(codePoint)
            // Each code point is shifted forward by three times the key plus its index.
            codes[length] = shifter.fromOffset(key + key + key + length + offset)
            length++
        }
        return String(codes, 0, length)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only the single NullSentinel instance can pass this check, so equality is effectively
        // identity.
        return other is NullSentinel
    }

    /**
     * A constant hash is consistent with equals, because all equal values are this one object.
     */
    override fun hashCode() = -1071732601
}
