/*
 * Builds a label from a decoded prefix, the VIP entry's grade and a decoded suffix, then passes
 * that label with the entry's benefit to the action.
 */
package app.ui

class SelectionInvoker(
    private val action: (LinkItem4, String) -> Unit,
    private val entry: VipInfo
) : Function0<Unit> {
    override fun invoke() {
        val prefix = TwoKeyStringDecoder.decode(
            "",
            (KeySeed.value() xor 0x907).toShort(),
            (KeySeed.value() xor 0x40ed).toShort(),
        )
        // Decode the suffix text code point by code point
        val key = (KeySeed.value() xor 0x7604).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code is lowered by the key XOR its index, so the code at index 3 drops by key
            // xor 3; count also tracks how many slots are filled.
            codes[count] = codec.fromCode(codec.toCode(codePoint) - (key.toInt() xor count))
            count++
        }
        action(entry.benefit, prefix + entry.grade + String(codes, 0, count))
    }
}
