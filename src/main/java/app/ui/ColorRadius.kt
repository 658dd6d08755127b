/*
 * Holds a color and corner radius pair with defaults, and sends equality, hashing and text through
 * one selector switch. equals, hashCode and toString each cast the switch result to their return
 * type. They therefore rely on the remainder landing on the matching case.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class ColorRadius(
    val color: Color = Color(0xFFF4F6FA),
    val radius: Dp = 8.dp
) {

    override fun equals(other: Any?): Boolean = dispatchMember(912544, other) as Boolean

    override fun hashCode(): Int = dispatchMember(928310) as Int

    override fun toString(): String = dispatchMember(1126728) as String

    /**
     * Public entry that forwards any selector and its arguments to the same switch, so outside
     * callers reach the same cases.
     */
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return dispatchMember(selector, *args)
    }

    private fun dispatchMember(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0x586c8949 xor MersenneRandom.nextInt())) {
            // Remainders 1 and 2 return the two properties directly.
            1 -> color
            2 -> radius
            // The objects are equal when they are the same object, or when other is a ColorRadius
            // with equal color and radius. Null or any other type gives false.
            2794 -> {
                val other = args[0]
                (this === other) || (other is ColorRadius) && color == other.color && radius == other.radius
            }
            // Combines the two hashes with multiplier 31, so pairs that are equal under 2794 hash
            // alike. For example, hashes 5 and 7 give 5*31+7 = 162.
            6430 -> color.hashCode() * 31 + radius.hashCode()
            // Builds the text as prefix + color + separator + radius + suffix, restoring each
            // fixed piece one character at a time.
            10768 -> {
                val colorText = color.toString()
                val radiusText = radius.toString()
                // 런타임에 문자열 조각을 복원한다.
                val prefixShiftA = (RegisterBank.nextInt() xor 0xffffcb47.toInt()).toShort()
                val prefixSeed = RegisterBank.nextInt()
                // This mask form equals prefixSeed xor the constant, narrowed to Short.
                val prefixShiftB = ((prefixSeed or 0xffffdb1c.toInt()) and (prefixSeed.inv() or (-9444).inv())).toShort()
                val prefixCodes = IntArray("".length)
                val prefixCursor = CharCursor("")
                var prefixLength = 0
                while (prefixCursor.hasMore()) {
                    val ch = prefixCursor.nextChar()
                    val codec = GlyphCodec.of(ch)
                    val code = codec.toCode(ch)
                    // The key index wraps with modulo, so a piece of any length reuses the table.
                    val key = KeyStream.table[prefixLength % KeyStream.table.size].toInt()
                    val step = prefixLength * prefixShiftB
                    // (a and b) + (a or b) equals a + b, so offset is step plus prefixShiftA.
                    val offset = (step and prefixShiftA.toInt()) + (step or prefixShiftA.toInt())
                    // The mask expression is offset xor key, and that amount is subtracted from
                    // the character code.
                    prefixCodes[prefixLength] = codec.fromCode(code - ((offset.inv() and key) or (key.inv() and offset)))
                    prefixLength++
                }
                val builder = StringBuilder(String(prefixCodes, 0, prefixLength)).append(colorText)
                val separatorSeed = OffsetTable.nextInt()
                val separatorShiftA = ((21989.inv() and separatorSeed) or (separatorSeed.inv() and 0x55e5)).toShort()
                val separatorShiftB = (OffsetTable.nextInt() xor 0x2c0e).toShort()
                val separatorCodes = IntArray("".length)
                val separatorCursor = CharCursor("")
                var separatorLength = 0
                while (separatorCursor.hasMore()) {
                    val ch = separatorCursor.nextChar()
                    val codec = GlyphCodec.of(ch)
                    val code = codec.toCode(ch)
                    val key = KeyStream.table[separatorLength % KeyStream.table.size].toInt()
                    // sum starts at twice separatorShiftA, since (a and a) + (a or a) is a + a.
                    var sum = (separatorShiftA.toInt() and separatorShiftA.toInt()) +
                            (separatorShiftA.toInt() or separatorShiftA.toInt())
                    var step = separatorLength * separatorShiftB
                    // Adds step to sum without +: xor keeps the bits without carry, and the
                    // shifted and carries, until no carry is left. For example, sum 6 and step 3
                    // give 5 carry 4, then 1 carry 8, then 9 carry 0, so the result is 9.
                    while (step != 0) {
                        val partial = sum xor step
                        step = (sum and step) shl 1
                        sum = partial
                    }
                    val mixed = (sum.inv() and key) or (key.inv() and sum)
                    // mixed is sum xor key, and (mixed and code) + (mixed or code) adds it to the
                    // code.
                    separatorCodes[separatorLength] = codec.fromCode((mixed and code) + (mixed or code))
                    separatorLength++
                }
                val builderWithRadius = builder.append(String(separatorCodes, 0, separatorLength)).append(radiusText)
                val suffixSeed = KeyTable.getIntValue()
                // This is suffixSeed xor the constant, narrowed to Short.
                val suffixShift = ((suffixSeed or 0x6ad3) and (suffixSeed.inv() or 27347.inv())).toShort()
                val suffixCodes = IntArray("".length)
                val suffixCursor = CharCursor("")
                var suffixLength = 0
                while (suffixCursor.hasMore()) {
                    val ch = suffixCursor.nextChar()
                    val codec = GlyphCodec.of(ch)
                    // Each suffix code is reduced by the shift xor its own index.
                    suffixCodes[suffixLength] = codec.fromCode(codec.toCode(ch) - (suffixShift.toInt() xor suffixLength))
                    suffixLength++
                }
                builderWithRadius.append(String(suffixCodes, 0, suffixLength)).toString()
            }
            else -> null
        } as Any?
    }
}
