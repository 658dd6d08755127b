/*
 * Holds a fixed limit and a string decoded once, when the companion object is first initialized,
 * by shifting each code point back by a KeySeed-derived key plus its index.
 */
package app.ui

/**
 * 이 클래스는 참조를 위한 공통 상수를 정의합니다.
 */
class ObfuscatedConstants {
    companion object {
        /**
         * As a const, reading this value does not run the companion init.
         */
        const val DEFAULT_LIMIT = 20
        val decodedValue: String

        init {
            val key = (KeySeed.value() xor 0xfffff17e.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // For example, with key 10 the code point at index 2 is reduced by 12.
                codes[index] = codec.fromCode(codec.toCode(codePoint) - (key + index))
                index++
            }
            decodedValue = String(codes, 0, index)
        }
    }
}
