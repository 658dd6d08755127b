/*
 * Reads and writes the charge step and charge mode stored on ChargeConfirmActivity, and maps label
 * codes to strings. Every public method passes a fixed key to handle, which picks a branch from
 * the key's remainder. The label branch compares the code with five ChargeConfirmActivity
 * constants and builds the matching string at run time, using seed-derived offsets applied to each
 * code point. Any other code falls to a sixth computation, so every code yields a string. The step
 * and mode live on ChargeConfirmActivity, so values set here are seen by anything else that reads
 * them there.
 */
package app.ui

import com.milevo.payapp.menu.point.charge.giftcard.ChargeConfirmActivity

class ChargeConfirmHelper {

    // The remainder of the dispatch key selects the operation
    private fun handle(i: Int, vararg args: Any?): Any? {
        return when (i % (0x586c8949 xor DispatchSeed.value())) {
            // The first constant that matches wins, so if two constants are equal, the earlier
            // branch handles the code.
            1 -> when (args[0] as Int) {
                ChargeConfirmActivity.FIRST_LABEL_CODE -> {
                    val offset = (StringSeed.value() xor -7144).toShort()
                    val shift = (StringSeed.value() xor -16946).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val strategy = ShiftStrategy.getStrategy(codePoint)
                        val shifted = strategy.compute(codePoint)
                        // Offset plus index is subtracted and then shift is added. With offset 3,
                        // shift 1 and index 2, the net change is -4.
                        codes[length] = strategy.reverse(shifted - (offset + length) + shift)
                        length++
                    }
                    String(codes, 0, length)
                }

                ChargeConfirmActivity.SECOND_LABEL_CODE -> {
                    val base = (CharSeed.value() xor 0x1e6f).toShort()
                    val step = (CharSeed.value() xor 0xd38).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val strategy = ShiftStrategy.getStrategy(codePoint)
                        val shifted = strategy.compute(codePoint)
                        // Multiplication binds tighter than xor, so this adds base xor (index *
                        // step). With base 5, step 3 and index 2, it adds 5 xor 6 = 3.
                        codes[length] = strategy.reverse((base.toInt() xor length * step) + shifted)
                        length++
                    }
                    String(codes, 0, length)
                }

                ChargeConfirmActivity.THIRD_LABEL_CODE -> {
                    val first = (OffsetSeed.value() xor 0xffffbbae.toInt()).toShort()
                    val second = (OffsetSeed.value() xor -30644).toShort()
                    // This label comes from a decoder that takes two short keys instead of a loop.
                    PairKeyDecoder.decode("", first, second)
                }

                ChargeConfirmActivity.FOURTH_LABEL_CODE -> {
                    val base = (ShortSeed.value() xor 12132).toShort()
                    val step = (ShortSeed.value() xor 0x6e2c).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val strategy = ShiftStrategy.getStrategy(codePoint)
                        val shifted = strategy.compute(codePoint)
                        // The table key cycles by index modulo the table size, so a four-entry
                        // table repeats every four code points.
                        val tableKey = CipherTable.keys[length % CipherTable.keys.size]
                        // The mask is the table key xor (twice the base plus index times step).
                        val mask = tableKey.toInt() xor (base + base + length * step)
                        codes[length] = strategy.reverse(mask + shifted)
                        length++
                    }
                    String(codes, 0, length)
                }

                ChargeConfirmActivity.FIFTH_LABEL_CODE -> {
                    val key = (StringSeed.value() xor -26106).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val strategy = ShiftStrategy.getStrategy(codePoint)
                        val shifted = strategy.compute(codePoint)
                        // key xor index is subtracted. With key 8 and index 3, the code point is
                        // lowered by 11.
                        codes[length] = strategy.reverse(shifted - (key.toInt() xor length))
                        length++
                    }
                    String(codes, 0, length)
                }

                else -> {
                    val offset = (StringSeed.value() xor -17085).toShort()
                    val shift = (StringSeed.value() xor -22304).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val strategy = ShiftStrategy.getStrategy(codePoint)
                        val shifted = strategy.compute(codePoint)
                        codes[length] = strategy.reverse(offset + length + shifted + shift)
                        length++
                    }
                    String(codes, 0, length)
                }
            }

            // Returns the step as stored on ChargeConfirmActivity.
            2 -> ChargeConfirmActivity.getChargeStep()

            3 -> {
                ChargeConfirmActivity.setChargeStep(args[0] as Int)
                null
            }

            4 -> {
                ChargeConfirmActivity.setChargeMode(args[0] as Int)
                null
            }

            else -> null
        }
    }

    /**
     * The result of handle is discarded, and the setter branch returns null.
     */
    fun setChargeStep(step: Int) {
        handle(473073, step)
    }

    fun getChargeStep(): Int {
        // The cast to Int expects the fixed key to reach the getter branch.
        return handle(824842) as Int
    }

    fun setChargeMode(mode: Int) {
        handle(1091704, mode)
    }

    /**
     * Each code yields a string, since unknown codes fall to the default branch.
     */
    fun getLabelForCode(code: Int): String {
        return handle(1079571, code) as String
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return handle(i, *args)
    }
}
