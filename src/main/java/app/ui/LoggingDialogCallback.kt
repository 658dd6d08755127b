/*
 * Answers both dialog buttons by writing a tag and a message to Log2.d. Each button calls handle
 * with its own fixed id, and handle picks a branch from the id's remainder modulo a divisor built
 * from DispatchSeed. Remainders 7877 and 7879 each build two strings by keyed code-point
 * transforms and print them. Any other remainder does nothing, and every path returns null.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

class LoggingDialogCallback : DialogButtonListener2 {

    // Runs the handler selected by the operation id.
    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0x586c8949 xor DispatchSeed.value())) {
            7877 -> {
                val d = Log2.d
                val seed = DispatchSeed.value()
                // The key mixes DispatchSeed with a constant and is cut to 16 bits by toShort,
                // then sign-extended back to Int.
                val key = (((-24114).inv() and seed) or (seed.inv() and 0x5e31.inv())).toShort().toInt()
                // The array is sized by the source length, but only the first index entries become
                // the tag, one per item the reader yields.
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val c = reader.next()
                    val codec = CharCodec.of(c)
                    val code = codec.decode(c)
                    // Both steps are plain additions: (key and key) + (key or key) is 2*key, and
                    // the xor and shifted-and loop adds key again. The result is 3*key, so a key
                    // of 5 gives 15.
                    var sum = (key and key) + (key or key)
                    var carry = key
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    // This is sum + index, and the stored value is that plus the decoded code.
                    // With sum 15 and index 2, a code of 100 becomes 117.
                    val shift = (sum and index) + (sum or index)
                    codes[index] = codec.encode((shift and code) + (shift or code))
                    // Adds 1 to index by carry propagation, which moves to the next slot.
                    var step = 1
                    while (step != 0) {
                        val next = index xor step
                        step = (index and step) shl 1
                        index = next
                    }
                }
                val tag = String(codes, 0, index)
                val seed1 = MaskSeed.value()
                val key1 = ((seed1 or 0xffffb199.toInt()) and (seed1.inv() or (-20071).inv())).toShort().toInt()
                val seed2 = MaskSeed.value()
                val key2 = (((-32284).inv() and seed2) or (seed2.inv() and 0x7e1b.inv())).toShort().toInt()
                val codes1 = IntArray("".length)
                val reader1 = CodePointReader("")
                var index1 = 0
                while (reader1.hasNext()) {
                    val c = reader1.next()
                    val codec = CharCodec.of(c)
                    // Each code is lowered by key1 plus its position, then the carry loop adds
                    // key2. With key1 3, index1 2 and key2 1, a code of 50 becomes 46.
                    var value = codec.decode(c) - (key1 + index1)
                    var carry = key2
                    while (carry != 0) {
                        val partial = value xor carry
                        carry = (value and carry) shl 1
                        value = partial
                    }
                    codes1[index1] = codec.encode(value)
                    var step = 1
                    while (step != 0) {
                        val next = index1 xor step
                        step = (index1 and step) shl 1
                        index1 = next
                    }
                }
                d.print(tag, String(codes1, 0, index1))
            }
            7879 -> {
                val d = Log2.d
                val seed = OffsetSeed.value()
                val key = (((-3094).inv() and seed) or (seed.inv() and 0xc15.inv())).toShort().toInt()
                val seed1 = OffsetSeed.value()
                val key1 = (((-29452).inv() and seed1) or (seed1.inv() and 0x730b.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val c = reader.next()
                    val codec = CharCodec.of(c)
                    val code = codec.decode(c)
                    val product = index * key1
                    // The mask expression equals key xor product, and product grows by key1 at
                    // each position, so every slot gets its own offset added to its code.
                    codes[index] = codec.encode(((key.inv() and product) or (product.inv() and key)) + code)
                    index++
                }
                val tag = String(codes, 0, index)
                val key2 = (MixSeed.value() xor 0x5b4a).toShort().toInt()
                val seed2 = MixSeed.value()
                val key3 = ((32050.inv() and seed2) or (seed2.inv() and 0x7d32)).toShort().toInt()
                val codes1 = IntArray("".length)
                val reader1 = CodePointReader("")
                var index1 = 0
                while (reader1.hasNext()) {
                    val c = reader1.next()
                    val codec = CharCodec.of(c)
                    // Each code loses the KeyTable entry at the wrapped position, xored with a
                    // position-scaled key. Indices past the end of the table start again at its
                    // first entry.
                    codes1[index1] = codec.encode(
                        codec.decode(c) - (KeyTable.keys[index1 % KeyTable.keys.size].toInt() xor (index1 * key3 + key2))
                    )
                    var step = 1
                    while (step != 0) {
                        val next = index1 xor step
                        step = (index1 and step) shl 1
                        index1 = next
                    }
                }
                d.print(tag, String(codes1, 0, index1))
            }
            else -> return null
        }
        return null
    }

    override fun onClickNegativeButton() {
        handle(1208747)
    }

    override fun onClickPositiveButton() {
        handle(456689)
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)
}
