/*
 * Singleton StateValue that compares equal by type and has a fixed hash code. Its string form is
 * built at runtime from two DispatchSeed reads.
 */
package app.ui

object StubValue : StateValue {
    /**
     * Any StubValue compares equal, which keeps equals consistent with the constant hashCode.
     */
    override fun equals(other: Any?): Boolean = this === other || other is StubValue

    override fun hashCode(): Int = 864240476

    override fun toString(): String {
        val base = (DispatchSeed.get() xor -30854).toShort()
        val shift = (DispatchSeed.get() xor -21527).toShort()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code point moves by shift minus base minus its position; e.g. with base 2,
            // shift 5 and index 1 it moves up by 2.
            codes[index] = codec.fromOrdinal(codec.toOrdinal(codePoint) - (base + index) + shift)
            index++
        }
        return String(codes, 0, index)
    }
}
