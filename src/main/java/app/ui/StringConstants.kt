package app.ui

object StringConstants {

    val text: String

    init {
        val mask = SeedProviderQ.seedInt() xor 0xb6e316af.toInt()
        val key = (mask xor SeedProviderQ.seedInt()).toShort().toInt()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val iterator = CodePointIterator(encoded)
        var index = 0
        while (iterator.hasNext()) {
            val code = iterator.next()
            val codec = CharCodec.forCode(code)
            codes[index] = codec.transform(codec.measure(code) - (key + key + key + index))
            index++
        }
        text = String(codes, 0, index)
    }
}
