/*
 * A zero-argument action that builds a tag and a message from character codes and prints them
 * through Log2.d. invoke and signature share logAction, which does this only for the matching
 * opcode remainder.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2
import kotlin.jvm.internal.Lambda

object LoggingAction : Lambda<Any?>(0), Function0<Any?> {
    private fun logAction(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x586c8949 xor DispatchKey.value())) {
            6662 -> {
                val logger = Log2.d

                // Decode the tag from its character codes
                val shift = (OffsetSource.value() xor 0xffffee46.toInt()).toShort().toInt()
                val key = OffsetSource.value()
                // This equals the bitwise inverse of key xor 0x3048, cut to 16 bits.
                val step = (((-12361).inv() and key) or (key.inv() and 0x3048.inv())).toShort().toInt()
                val tagArray = IntArray("".length)
                val tagReader = StringCursor("")
                var index = 0

                while (tagReader.hasNext()) {
                    val current = tagReader.nextChar()
                    val strategy = ShiftStrategy.forCode(current)
                    // Each code is offset by (index * step) xor shift, so the same character maps
                    // differently at each position.
                    tagArray[index] = strategy.transform(
                        strategy.measure(current) - ((index * step) xor shift)
                    )
                    // This adds 1 to index without using +: for index 3 the steps are sum 2 carry
                    // 2, then sum 0 carry 4, then index 4 carry 0.
                    var carry = 1
                    while (carry != 0) {
                        val sum = index xor carry
                        carry = (index and carry) shl 1
                        index = sum
                    }
                }

                // index equals the number of codes read, so the string uses exactly the filled
                // part of tagArray.
                val tag = String(tagArray, 0, index)

                val val1 = MaskSource.value()
                val val2 = MaskSource.value()

                logger.print(
                    tag,
                    PcgRandom.decodeWithSeed(
                        "",
                        (((-21116).inv() and val1) or (val1.inv() and 0x527b.inv())).toShort(),
                        ((val2 or 0xffff9476.toInt()) and (val2.inv() or (-27530).inv())).toShort()
                    )
                )
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke(): Any? = logAction(576772)

    fun signature(opcode: Int, vararg args: Any?): Any? = logAction(opcode, *args)
}
