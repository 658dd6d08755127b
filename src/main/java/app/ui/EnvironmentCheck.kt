/*
 * Decides once, when the object loads, whether the current build environment's name equals a
 * string decoded from seeds, and logs that result under a tag decoded the same way.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

/** 실행 환경 일치 여부 */
object EnvironmentCheck {

    /**
     * As a field initializer this runs before the init block, so the log message there already
     * reads the finished value.
     */
    @JvmField
    val isMatch = BuildEnvironment.current().name == run {
        val seed = StepSeed.value()
        TextUnscrambler.unscramble(
            "",
            (((3749).inv() and seed) or (seed.inv() and 0xea5)).toShort(),
            (StepSeed.value() xor 0x7192).toShort()
        )
    }

    const val DEFAULT_FLAG = 0

    init {
        val message = TextUnmasker.unmask(
            "",
            (MixSeed.value() xor 0x57d6).toShort(),
            (MixSeed.value() xor 0x1705).toShort()
        ) + isMatch
        // Each tag character is shifted down by the key table entry at index modulo table size XOR
        // (base + index*step), so index 2 subtracts table[2] xor (base + 2*step).
        val tag = run {
            val baseSeed = OffsetSeed.value()
            val base = ((baseSeed or 0x62ad) and (baseSeed.inv() or (25261).inv())).toShort().toInt()
            val stepSeed = OffsetSeed.value()
            val step = ((stepSeed or 0x9a0) and (stepSeed.inv() or (2464).inv())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = EncodedStringReader("")
            var index = 0
            while (reader.hasNext()) {
                val ch = reader.next()
                val codec = CharCodec.of(ch)
                val code = codec.toCode(ch)
                val tableValue = KeyTable.values[index % KeyTable.values.size].toInt()
                val mix = index * step + base
                codes[index] = codec.fromCode(code - (tableValue xor mix))
                index++
            }
            String(codes, 0, index)
        }
        Log2.d.print(tag, message)
    }
}
