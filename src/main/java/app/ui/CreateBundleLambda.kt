/*
 * Builds a Bundle with one string entry and logs it through Analytics.logEventWithParams under an
 * event name. The key, the value and the event name are each decoded character by character from
 * seeded codes. Calling the object runs handle with a fixed code. handle takes that code's
 * remainder against a divisor mixed with MersenneRandom.nextInt(), and only remainder 6662 does
 * any work. dispatch offers the same routing with a code the caller chooses.
 */
package app.ui

import android.os.Bundle

// Builds a one-entry bundle and logs it as an analytics event.
object CreateBundleLambda : () -> Unit {

    override fun invoke() {
        handle(346302)
    }

    private fun handle(i: Int, vararg os: Any?): Any? {
        // Any remainder other than 6662 returns null at once: nothing is built and nothing is
        // logged.
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> {
                val code = Bundle().apply {
                    // The seeds are cut to Short, so only 16 bits of each reach the arithmetic for
                    // each character.
                    val seed1 = (PcgRandom.seedInt() xor 0xffffa340.toInt()).toShort()
                    val seed2 = (PcgRandom.seedInt() xor 0xffffc617.toInt()).toShort()

                    val key = run {
                        val chars = IntArray("".length)
                        val cursor = StringCursor("")
                        var idx = 0

                        // For each character, the codec's measured code is lowered by (idx * seed2
                        // + seed1) XOR a ShortTable entry. The table index wraps through the
                        // modulo, so text longer than the table reuses its entries.
                        while (cursor.hasNext()) {
                            val ch = cursor.nextChar()
                            val codec = CharCodec.forCode(ch)
                            val base = codec.measure(ch)
                            val keyVal = ShortTable.values[idx % ShortTable.values.size].toInt()
                            val step = idx * seed2 + seed1
                            val adjusted = base - (step xor keyVal)
                            chars[idx] = codec.transform(adjusted)
                            idx++
                        }

                        // Only the first idx slots are turned into text, which is the number of
                        // characters actually read.
                        String(chars, 0, idx)
                    }

                    val seed3 = (MersenneRandom.nextInt() xor 0xffff8127.toInt()).toShort()
                    val seed4 = (MersenneRandom.nextInt() xor 0xffff8afa.toInt()).toShort()

                    val value = run {
                        val chars = IntArray("".length)
                        val cursor = StringCursor("")
                        var idx = 0

                        while (cursor.hasNext()) {
                            val ch = cursor.nextChar()
                            val codec = CharCodec.forCode(ch)
                            val base = codec.measure(ch)
                            val shortVal = ShortTable.values[idx % ShortTable.values.size].toInt()
                            // The value's shift differs from the key's: it is 2 * seed3 plus idx *
                            // seed4, XORed with the table entry and then added to the code rather
                            // than subtracted.
                            val seedOffset = seed3 + seed3
                            val stepped = seedOffset + idx * seed4
                            val encoded = (stepped xor shortVal) + base
                            chars[idx] = codec.transform(encoded)
                            idx++
                        }

                        String(chars, 0, idx)
                    }

                    putString(key, value)
                }

                run {
                    // The event name uses a simpler shift: each code is lowered by seed5 XOR its
                    // position, with no table lookup.
                    val seed5 = (SeedProvider.nextSeed() xor 0x2d25).toShort()
                    val event = run {
                        val chars = IntArray("".length)
                        val cursor = StringCursor("")
                        var idx = 0

                        while (cursor.hasNext()) {
                            val ch = cursor.nextChar()
                            val codec = CharCodec.forCode(ch)
                            val base = codec.measure(ch)
                            val key = seed5.toInt() xor idx
                            chars[idx] = codec.transform(base - key)
                            idx++
                        }

                        String(chars, 0, idx)
                    }

                    Analytics.logEventWithParams(event, code)
                }
            }
            else -> return null
        }
        // Unit marks that the 6662 branch ran, so a dispatch caller can tell it apart from the
        // null an unmatched code gives.
        return Unit
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)
}
