/*
 * Groups seven integer state codes, numbered 0 to 6, with three label strings built once when the
 * object initializes, plus LABEL_UNKNOWN at 0.
 */
package app.ui

object SupportStates {
    const val STATE_NONE: Int = 0
    const val STATE_READY: Int = 1
    const val STATE_RETRY: Int = 2
    const val STATE_PENDING: Int = 3
    const val STATE_DONE: Int = 4
    const val STATE_CLOSED: Int = 5
    const val STATE_FAILED: Int = 6

    /**
     * Exposed as plain static fields to Java callers.
     */
    @JvmField
    val LABEL_HEADER: String = run {
        val key = (ShiftSeed.get() xor 0x237f).toShort()
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        // index also gives the result length.
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val shifter = CharShifter.of(codePoint)
            // Each code point is shifted down by its index XORed with the key, using CharShifter's
            // offsets.
            codePoints[index] = shifter.fromOffset(shifter.toOffset(codePoint) - (index xor key.toInt()))
            index++
        }
        String(codePoints, 0, index)
    }

    @JvmField
    val LABEL_FOOTER: String = run {
        val shift = (SaltSeed.get() xor 0x113e).toShort()
        val base = (SaltSeed.get() xor 0x4e14).toShort()
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val shifter = CharShifter.of(codePoint)
            // Each code point is shifted up by shift, base and its index.
            codePoints[index] = shifter.fromOffset(shift + index + shifter.toOffset(codePoint) + base)
            index++
        }
        String(codePoints, 0, index)
    }

    @JvmField
    val LABEL_EMPTY: String = TextDecoder.decode("", (PadSeed.get() xor -24111).toShort())

    const val LABEL_UNKNOWN: Int = 0
}
