/*
 * Builds a text value once when an instance is created and offers static helpers through the
 * companion object. The init block shifts each code point by two seed-derived values plus its
 * position. The companion holds Int and Short overloads of addition and xor, a Boolean inequality
 * test, a fixed key() value, and many decode-style overloads. Every one of those decode-style
 * overloads returns its first argument unchanged and ignores the other arguments.
 */
package app.ui

class StringDecoder3 {
    @JvmField
    val text: String

    init {
        // key and offset come from two consecutive provider calls, so the result depends on the
        // order of these two lines.
        val key = (SeedProvider2.nextLong() xor -395).toShort().toInt()
        val offset = (SeedProvider2.nextLong() xor -24602).toShort().toInt()
        // shifts every code point by the key and its position
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val glyph = GlyphMapper.forCodePoint(codePoint)
            // Worked case: glyph index 10, key 3, position 2 and offset 1 give index 14.
            codePoints[index] = glyph.fromIndex(glyph.toIndex(codePoint) + key + index - offset)
            index++
        }
        // Only the first index entries are used, which is the count actually filled by the loop.
        text = String(codePoints, 0, index)
    }

    companion object {
        @JvmStatic
        fun add(a0: Int, a1: Int): Int = a0.toInt() + a1.toInt()

        @JvmStatic
        fun add(a0: Short, a1: Short): Int = a0.toInt() + a1.toInt()

        @JvmStatic
        fun combine(a0: Int, a1: Int): Int = a0.toInt() + a1.toInt()

        @JvmStatic
        fun combine(a0: Short, a1: Short): Int = a0.toInt() + a1.toInt()

        /**
         * This overload and every other decode, decodeA to decodeWithSeed, and unscramble overload
         * return a0 as passed. Their key arguments have no effect on the result.
         */
        @JvmStatic
        fun decode(a0: String, a1: Int): String = a0

        @JvmStatic
        fun decode(a0: String, a1: Int, a2: Int): String = a0

        @JvmStatic
        fun decode(a0: String, a1: Short): String = a0

        @JvmStatic
        fun decode(a0: String, a1: Short, a2: Short): String = a0

        @JvmStatic
        fun decodeA(a0: String, a1: Int): String = a0

        @JvmStatic
        fun decodeA(a0: String, a1: Short): String = a0

        @JvmStatic
        fun decodeB(a0: String, a1: Int): String = a0

        @JvmStatic
        fun decodeB(a0: String, a1: Short): String = a0

        @JvmStatic
        fun decodePair(a0: String, a1: Int, a2: Int): String = a0

        @JvmStatic
        fun decodePair(a0: String, a1: Short, a2: Short): String = a0

        @JvmStatic
        fun decodeSingle(a0: String, a1: Int): String = a0

        @JvmStatic
        fun decodeSingle(a0: String, a1: Short): String = a0

        @JvmStatic
        fun decodeSingleKey(a0: String, a1: Int): String = a0

        @JvmStatic
        fun decodeSingleKey(a0: String, a1: Short): String = a0

        @JvmStatic
        fun decodeString(a0: String, a1: Int, a2: Int): String = a0

        @JvmStatic
        fun decodeString(a0: String, a1: Short, a2: Short): String = a0

        @JvmStatic
        fun decodeStringSeeded(a0: String, a1: Int, a2: Int): String = a0

        @JvmStatic
        fun decodeStringSeeded(a0: String, a1: Short, a2: Short): String = a0

        @JvmStatic
        fun decodeText(a0: String, a1: Int): String = a0

        @JvmStatic
        fun decodeText(a0: String, a1: Short): String = a0

        @JvmStatic
        fun decodeWithKey(a0: String, a1: Int): String = a0

        @JvmStatic
        fun decodeWithKey(a0: String, a1: Int, a2: Int): String = a0

        @JvmStatic
        fun decodeWithKey(a0: String, a1: Short): String = a0

        @JvmStatic
        fun decodeWithKey(a0: String, a1: Short, a2: Short): String = a0

        @JvmStatic
        fun decodeWithKeyA(a0: String, a1: Int, a2: Int): String = a0

        @JvmStatic
        fun decodeWithKeyA(a0: String, a1: Short, a2: Short): String = a0

        @JvmStatic
        fun decodeWithKeys(a0: String, a1: Int, a2: Int): String = a0

        @JvmStatic
        fun decodeWithKeys(a0: String, a1: Short, a2: Short): String = a0

        @JvmStatic
        fun decodeWithSeed(a0: String, a1: Int): String = a0

        @JvmStatic
        fun decodeWithSeed(a0: String, a1: Short): String = a0

        /**
         * This returns true exactly when the two flags differ, which is a Boolean exclusive or.
         */
        @JvmStatic
        fun differs(a0: Boolean, a1: Boolean): Boolean = a0 != a1

        /**
         * This returns the same fixed Int on every call.
         */
        @JvmStatic
        fun key(): Int = 1483515435

        @JvmStatic
        fun mix(a0: Int, a1: Int): Int = a0.toInt() xor a1.toInt()

        /**
         * The Short operands are sign-extended before the xor. A Short of -1 xor 1 therefore
         * yields -2.
         */
        @JvmStatic
        fun mix(a0: Short, a1: Short): Int = a0.toInt() xor a1.toInt()

        /**
         * mixIndex computes exactly what mix computes for the same arguments.
         */
        @JvmStatic
        fun mixIndex(a0: Int, a1: Int): Int = a0.toInt() xor a1.toInt()

        @JvmStatic
        fun mixIndex(a0: Short, a1: Short): Int = a0.toInt() xor a1.toInt()

        @JvmStatic
        fun unscramble(a0: String, a1: Int): String = a0

        @JvmStatic
        fun unscramble(a0: String, a1: Short): String = a0
    }
}
