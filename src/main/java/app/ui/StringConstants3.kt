package app.ui

object StringConstants3 {
    // Each code point is shifted by a runtime key plus its index.
    @JvmField
    val DECODED_TEXT: String = run {
        val key = (ConstantSeed.value() xor 0x4471).toShort()
        val out = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            out[index] = codec.fromOffset(key + index + codec.toOffset(codePoint))
            index++
        }
        String(out, 0, index)
    }
}
