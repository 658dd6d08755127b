/*
 * Walks an optional data string one Unicode code point at a time and also holds a `text` value
 * computed once per instance from a decoder call. Every companion `decode` overload returns its
 * first argument unchanged and ignores the key arguments.
 */
package app.ui

class EncodedText {
    val text: String =
        StringDecoder2.decodeWithKeyA(
            "",
            (StringDecoder3.key() xor 0xffffd450.toInt()).toShort(),
            (StringDecoder3.key() xor 0x4a17).inv().toShort()
        )

    private var data: String = ""
    private var index = 0

    constructor()

    constructor(data: String) {
        this.data = data
    }

    fun hasNext(): Boolean = index < data.length

    fun hasMore(): Boolean = hasNext()

    /**
     * Callers must check `hasNext()` first, because `codePointAt` throws once the index reaches
     * the end.
     */
    fun next(): Int {
        val c = data.codePointAt(index)
        // The index advances by one or two chars, so a surrogate pair is read as one step: for
        // "a😀" the calls return 0x61 and then 0x1F600, and the index moves 0→1→3.
        index += Character.charCount(c)
        return c
    }

    fun nextCodePoint(): Int = next()

    fun nextCode(): Int = next()

    companion object {
        @JvmStatic
        fun decode(a0: String, a1: Int): String = a0

        @JvmStatic
        fun decode(a0: String, a1: Int, a2: Int): String = a0

        @JvmStatic
        fun decode(a0: String, a1: Short): String = a0

        @JvmStatic
        fun decode(a0: String, a1: Short, a2: Short): String = a0

        @JvmStatic
        fun decodeWithKeys(a0: String, a1: Int, a2: Int): String = a0

        @JvmStatic
        fun decodeWithKeys(a0: String, a1: Short, a2: Short): String = a0
    }
}
