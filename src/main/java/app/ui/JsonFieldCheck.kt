/*
 * Checks whether a JSONObject marks either of two integer fields as zero. Each field name is
 * rebuilt one code point at a time: a per-index key is mixed into each decoded value and
 * re-encoded with CharCodec. The two names are then looked up with optInt. Only the 6663 remainder
 * branch runs this check, and other remainders give null.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.json.JSONObject

object JsonFieldCheck : Lambda<Any?>(1), Function1<Any?, Any?> {

    // Routes the call id to its handler.
    private fun dispatch(flag: Int, vararg args: Any?): Any? {
        return when (flag % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                val json = args[0] as JSONObject
                val firstKey = (PcgRandom.seedInt() xor 0xffff8a29.toInt()).toShort()
                val firstSeed = PcgRandom.seedInt()
                // (s or K) and (s.inv() or K.inv()) equals s xor K, because both constants hold
                // the same bits.
                val firstStep = ((firstSeed or 0xffff81be.toInt()) and (firstSeed.inv() or (-32322).inv())).toShort()
                val firstCodePoints = IntArray("".length)
                val firstCursor = CodePointCursor("")
                var firstIndex = 0
                // Decodes the first field name.
                while (firstCursor.hasNext()) {
                    val codePoint = firstCursor.next()
                    val codec = CharCodec.of(codePoint)
                    firstCodePoints[firstIndex] =
                        codec.encode(((firstIndex * firstStep) xor firstKey.toInt()) + codec.decode(codePoint))
                    firstIndex++
                }
                // A missing or non-integer field reads as -1, so it can never count as zero.
                val reg = json.optInt(String(firstCodePoints, 0, firstIndex), -1)
                val secondSeed = SecureSeed.randomInt()
                // The same xor identity applies here, with 0x43b1 and 17329 holding the same
                // value.
                val secondKey = ((secondSeed or 0x43b1) and (secondSeed.inv() or 17329.inv())).toShort()
                val secondStep = (SecureSeed.randomInt() xor 0x7d4f).toShort()
                val secondCodePoints = IntArray("".length)
                val secondCursor = CodePointCursor("")
                var secondIndex = 0
                // Decodes the second field name using the shared key table.
                while (secondCursor.hasNext()) {
                    val codePoint = secondCursor.next()
                    val codec = CharCodec.of(codePoint)
                    // The index wraps around KeyTable.values, so names longer than the table reuse
                    // its entries from the start.
                    val tableKey = KeyTable.values[secondIndex % KeyTable.values.size]
                    secondCodePoints[secondIndex] = codec.encode(
                        codec.decode(codePoint) - (tableKey.toInt() xor (secondIndex * secondStep + secondKey))
                    )
                    secondIndex++
                }
                val asc = json.optInt(String(secondCodePoints, 0, secondIndex), -1)
                // For example, reg -1 (missing) and asc 0 gives true, while both at -1 gives
                // false.
                reg == 0 || asc == 0
            }
            else -> {
                null
            }
        }
    }

    override fun invoke(p0: Any?): Any? {
        return dispatch(916413, p0)
    }

    fun callDispatch(flag: Int, vararg args: Any?): Any? {
        return dispatch(flag, *args)
    }

}
