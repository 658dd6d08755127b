/*
 * A singleton marker for EmptyMarker4. Its equals, hashCode and toString use the same
 * dispatch-to-runBody scheme as the other types here.
 */
package app.ui

object SentinelKey2 : EmptyMarker4 {
    const val ZERO_VALUE = 0

    override fun equals(other: Any?): Boolean = dispatch(1070234, other) as Boolean

    override fun hashCode(): Int = dispatch(333940) as Int

    override fun toString(): String = dispatch(459578) as String

    private fun runBody(__hash: Int, vararg args: Any?): Any? = when (__hash % (0x586c8949 xor MersenneRandom.nextInt())) {
        2794 -> {
        val other = args[0]
        // Any SentinelKey2 counts as equal, and as an object there is only one instance.
        this === other || other is SentinelKey2
    }
        // A fixed hash keeps hashCode consistent with equals.
        6430 -> 823963696
        10768 -> {
        // toString maps each code point through its GlyphCodec, shifted down by base + index +
        // offset.
        val base = (DeltaSeed.current() xor 0x8e3d).toShort().toInt()
        val offset = (DeltaSeed.current() xor 0xb822).toShort().toInt()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val codec = GlyphCodec.of(c)
            codes[index] = codec.charFor(codec.codeOf(c) - (base + index) - offset)
            index++
        }
        String(codes, 0, index)
    }
        else -> null
    }

    fun dispatch(__hash: Int, vararg args: Any?): Any? = runBody(__hash, *args)

}
