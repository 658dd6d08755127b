/*
 * Dialog that builds its base-dialog argument, its message and its title during construction. Each
 * comes from a string by rewriting every code point with an offset derived from a seed and its
 * index. The init block sets encryptValues once those fields exist.
 */
package app.ui

import android.content.Context

// 상위 클래스에 넘기는 문자열은 런타임에 복호화됨
class NoticeView(
    context: Context
) : BaseDialog(context, run {
    val seed = (KeySeed.value() xor 0x49ef).toShort().toInt()
    val input = CodePointIterator("")
    val codePoints = IntArray("".length)
    var count = 0
    while (input.hasNext()) {
        val codePoint = input.next()
        val codec = GlyphCodec.forCodePoint(codePoint)
        val decoded = codec.decode(codePoint)
        // The key cycles through KeyTable.KEYS by index modulo its size, so strings longer than
        // the table reuse keys from the start.
        val key = KeyTable.KEYS[count % KeyTable.KEYS.size].toInt()
        // The offset is key xor (2 × seed + index), added to the decoded value. With seed 3, index
        // 1 and key 4, the offset is 4 xor 7 = 3.
        codePoints[count] = codec.encode((key xor (seed + seed + count)) + decoded)
        count++
    }
    String(codePoints, 0, count)
}) {

    val message: String = run {
        val seed = (SaltSeed.value() xor 0x1e47).toShort().toInt()
        val input = CodePointIterator("")
        val codePoints = IntArray("".length)
        var count = 0
        while (input.hasNext()) {
            val codePoint = input.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Unlike the other two strings, this one subtracts (2 × seed + index). With seed 3,
            // the value at index 1 drops by 7.
            codePoints[count] = codec.encode(codec.decode(codePoint) - (seed + seed + count))
            count++
        }
        String(codePoints, 0, count)
    }

    val title: String = run {
        val seed = (MaskSeed.value() xor 0x47e9).toShort().toInt()
        val input = CodePointIterator("")
        val codePoints = IntArray("".length)
        var count = 0
        while (input.hasNext()) {
            val codePoint = input.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // This adds seed plus index, so with seed 3 the value at index 1 rises by 4.
            codePoints[count] = codec.encode(seed + count + codec.decode(codePoint))
            count++
        }
        String(codePoints, 0, count)
    }

    init {
        // This runs after message and title are set, because Kotlin runs property initializers and
        // init blocks in declaration order.
        encryptValues = true
    }
}
