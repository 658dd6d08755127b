/*
 * A singleton MenuNode that equals any Sentinel6 and has a fixed hash code. Its toString decodes
 * its text again on every call, using two SeedStore-derived numbers.
 */
package app.ui

object Sentinel6 : MenuNode {
    override fun equals(other: Any?): Boolean {
        return this === other || other is Sentinel6
    }

    override fun hashCode(): Int {
        return 1057040542
    }

    override fun toString(): String {
        val key = (SeedStore.value() xor 0xfffff149.toInt()).toShort().toInt()
        val step = (SeedStore.value() xor 0xffff83a2.toInt()).toShort().toInt()
        val chars = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasMore()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.of(codePoint)
            // Each code point shifts up by (index * step) xor key, because multiplication binds
            // before xor. With step 2 and key 1, index 3 adds 7.
            chars[length] = codec.fromValue((length * step xor key) + codec.toValue(codePoint))
            length++
        }
        return String(chars, 0, length)
    }
}
