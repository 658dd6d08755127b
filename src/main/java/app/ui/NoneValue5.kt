/*
 * Singleton StoreEvents value whose equality depends only on type. It has a fixed hash code and a
 * string form decoded at run time.
 */
package app.ui

object NoneValue5 : StoreEvents {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is NoneValue5
    }

    override fun hashCode(): Int {
        return -1580199368
    }

    override fun toString(): String {
        // Protected string decoded code point by code point with a runtime key.
        val key = (AlphaSeed.value() xor 10910).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val transform = CharTransform.of(codePoint)
            // The shift is three times the key, and each code point's ordinal is raised by that
            // shift plus its index.
            val offset = key + key + key
            codes[length] = transform.fromOrdinal(offset + length + transform.toOrdinal(codePoint))
            length++
        }
        return String(codes, 0, length)
    }
}
