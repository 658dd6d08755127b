/*
 * Builds a list of five CardItem2 entries, each a label and a text, and renders them with AppTheme
 * through PointGuideBlockLambda. invoke and dispatch both go through renderContent, whose one
 * working branch is chosen by the remainder of the flags against a divisor mixed from a constant
 * and MersenneRandom.nextInt(). Most strings are rebuilt inline: each code point is read, shifted
 * by a key that depends on its position, and collected into a new string. The fourth and fifth
 * labels come from StringCipher and PairKeyCipher instead, and the first and fourth cards share
 * one text.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposeScreen(
    val changedFlags: Int,
) {
    @Composable
    private fun renderContent(flags: Int, vararg args: Any?): Any? {
        // Any remainder other than the rendering case returns null, and a zero divisor would throw
        // ArithmeticException.
        return when (flags % (0x586c8949 xor MersenneRandom.nextInt())) {
            6664 -> {
                // Cards are appended in display order, so PointGuideBlockLambda receives the five
                // entries in this order.
                val items = ArrayList<CardItem2>()

                // Labels and texts are decoded at runtime.
                val firstLabel = run {
                    val seed = PcgRandom.seedInt()
                    // The seed is mixed with a constant bitwise; toShort keeps the low 16 bits and
                    // toInt sign-extends them, so key lies in -32768..32767.
                    val key = ((seed or 0xffffdebc.toInt()) and (seed.inv() or (-8516).inv())).toShort().toInt()
                    val stepSeed = PcgRandom.seedInt()
                    val step = (((-31237).inv() and stepSeed) or (stepSeed.inv() and 0x7a04.inv())).toShort().toInt()
                    // codes is sized by the string's char count, which is never less than its code
                    // point count, so index stays in range; String(codes, 0, index) uses only the
                    // filled slots.
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val point = reader.next()
                        val codec = CharCodec.forCodePoint(point)
                        val code = codec.codeOf(point)
                        // offset grows by step at each position, and the code point is reduced by
                        // key xor offset, since (key.inv() and offset) or (offset.inv() and key)
                        // is an xor.
                        val offset = index * step
                        codes[index] = codec.charOf(code - ((key.inv() and offset) or (offset.inv() and key)))
                        // This loop adds 1 to index by carry propagation: for index 3 it goes sum
                        // 2 carry 2, then sum 0 carry 4, then sum 4 carry 0, leaving 4.
                        var carry = 1
                        while (carry != 0) {
                            val sum = index xor carry
                            carry = (index and carry) shl 1
                            index = sum
                        }
                    }
                    String(codes, 0, index)
                }
                // Built once and reused as the text of both the first and fourth cards.
                val sharedText = run {
                    val key = (KeyTable.getIntValue() xor 0x96b).toShort().toInt()
                    val seed = KeyTable.getIntValue()
                    // The two halves of the or form seed xor a constant, kept to 16 bits like key.
                    val shift = ((15106.inv() and seed) or (seed.inv() and 0x3b02)).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val point = reader.next()
                        val codec = CharCodec.forCodePoint(point)
                        val code = codec.codeOf(point)
                        // This loop computes key plus index, so each code is reduced by key +
                        // index + shift: with key 10, index 2 and shift 5, a code of 100 becomes
                        // 83.
                        var total = key
                        var carry = index
                        while (carry != 0) {
                            val sum = total xor carry
                            carry = (total and carry) shl 1
                            total = sum
                        }
                        codes[index] = codec.charOf(code - total - shift)
                        index++
                    }
                    String(codes, 0, index)
                }
                items.add(CardItem2(firstLabel, sharedText))

                val secondLabel = run {
                    val key = (SeedGenerator.getCachedInt() xor 0x3f5c).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val point = reader.next()
                        val codec = CharCodec.forCodePoint(point)
                        // (key or index) and (key.inv() or index.inv()) equals key xor index, and
                        // that is added to the code.
                        codes[index] = codec.charOf(((key or index) and (key.inv() or index.inv())) + codec.codeOf(point))
                        // (index and 1) + (index or 1) equals index + 1; for index 4 that is 0 +
                        // 5.
                        index = (index and 1) + (index or 1)
                    }
                    String(codes, 0, index)
                }
                val secondText = run {
                    val seed = MersenneRandom.nextInt()
                    val key = (((-24613).inv() and seed) or (seed.inv() and 0x6024.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val point = reader.next()
                        val codec = CharCodec.forCodePoint(point)
                        var code = codec.codeOf(point)
                        // The mask cycles through ShortKeys.values by position, and an empty array
                        // would make the modulo throw.
                        val mask = ShortKeys.values[index % ShortKeys.values.size].toInt()
                        // This loop doubles key, and the next loop adds index, giving 2*key +
                        // index.
                        var total = key
                        var carry = key
                        while (carry != 0) {
                            val sum = total xor carry
                            carry = (total and carry) shl 1
                            total = sum
                        }
                        var indexCarry = index
                        while (indexCarry != 0) {
                            val sum = total xor indexCarry
                            indexCarry = (total and indexCarry) shl 1
                            total = sum
                        }
                        // This is total xor mask, and the code is added to it next: with key 3,
                        // index 1, mask 5 and code 10, total is 7, 7 xor 5 is 2, and the result is
                        // 12.
                        var mixed = (total.inv() and mask) or (mask.inv() and total)
                        while (code != 0) {
                            val sum = mixed xor code
                            code = (mixed and code) shl 1
                            mixed = sum
                        }
                        codes[index] = codec.charOf(mixed)
                        index = (index and 1) + (index or 1)
                    }
                    String(codes, 0, index)
                }
                items.add(CardItem2(secondLabel, secondText))

                val thirdLabel = run {
                    val seed = RandomGenerator.getSeed()
                    val key = ((seed or 0xffffa200.toInt()) and (seed.inv() or (-24064).inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val point = reader.next()
                        val codec = CharCodec.forCodePoint(point)
                        val code = codec.codeOf(point)
                        // (key and key) + (key or key) is 2*key; the loop adds index, and the sum
                        // is subtracted from the code, so key 4 at index 2 turns 100 into 90.
                        var total = (key and key) + (key or key)
                        var carry = index
                        while (carry != 0) {
                            val sum = total xor carry
                            carry = (total and carry) shl 1
                            total = sum
                        }
                        codes[index] = codec.charOf(code - total)
                        index = (index and 1) + (index or 1)
                    }
                    String(codes, 0, index)
                }
                val thirdText = run {
                    val seed = SeedGenerator.getCachedInt()
                    // Written with or, and and inv, this is seed xor a constant, truncated to 16
                    // bits.
                    val key = ((seed or 0x2c0e) and (seed.inv() or 11278.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val point = reader.next()
                        val codec = CharCodec.forCodePoint(point)
                        var code = codec.codeOf(point)
                        // Both loops add, so each output code point is key + index + code.
                        var total = key
                        var carry = index
                        while (carry != 0) {
                            val sum = total xor carry
                            carry = (total and carry) shl 1
                            total = sum
                        }
                        while (code != 0) {
                            val sum = total xor code
                            code = (total and code) shl 1
                            total = sum
                        }
                        codes[index] = codec.charOf(total)
                        index = (index and 1) + (index or 1)
                    }
                    String(codes, 0, index)
                }
                items.add(CardItem2(thirdLabel, thirdText))

                // The fourth card reuses sharedText and does not build a new text.
                val fourthLabel = StringCipher.decode("", (SeedGenerator.getCachedInt() xor 0x4c6e).toShort())
                items.add(CardItem2(fourthLabel, sharedText))

                val firstKey = (PcgRandom.seedInt() xor 0xffff96b0.toInt()).toShort()
                val secondSeed = PcgRandom.seedInt()
                // PairKeyCipher takes two 16-bit keys that are derived separately.
                val fifthLabel = PairKeyCipher.decode(
                    "", firstKey,
                    (((-1430).inv() and secondSeed) or (secondSeed.inv() and 0x595.inv())).toShort()
                )
                val fifthText = run {
                    val seed = RandomGenerator.getSeed()
                    val key = ((seed or 0xffffee61.toInt()) and (seed.inv() or (-4511).inv())).toShort().toInt()
                    val step = (RandomGenerator.getSeed() xor 0xffffff5d.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val point = reader.next()
                        val codec = CharCodec.forCodePoint(point)
                        var code = codec.codeOf(point)
                        // Int multiplication wraps on overflow, and each character becomes code +
                        // (index*step xor key).
                        val product = index * step
                        var mixed = (product or key) and (product.inv() or key.inv())
                        while (code != 0) {
                            val sum = mixed xor code
                            code = (mixed and code) shl 1
                            mixed = sum
                        }
                        codes[index] = codec.charOf(mixed)
                        index = (index and 1) + (index or 1)
                    }
                    String(codes, 0, index)
                }
                items.add(CardItem2(fifthLabel, fifthText))

                // AppTheme receives false and the card list wrapped in PointGuideBlockLambda as
                // its content.
                AppTheme(false, PointGuideBlockLambda(items))
                // Returning Unit and not null lets a dispatch caller tell that the rendering
                // branch ran.
                Unit
            }

            else -> {
                null
            }
        }
    }

    @Composable
    operator fun invoke(): Any? {
        // invoke passes a fixed flag and no extra arguments, and the rendering branch does not
        // read args.
        return renderContent(722334)
    }

    @Composable
    fun dispatch(flags: Int, vararg args: Any?): Any? {
        // The spread operator passes args on unchanged as the vararg.
        return renderContent(flags, *args)
    }
}
