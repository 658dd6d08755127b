/*
 * Writes one debug log line whose tag and message are built at call time: the tag by
 * StringDecoderN from hash-derived masks, the message by passing each code from CodeIterator
 * through a CharCodec.
 */
package app.ui

import android.util.Log

object DebugLogAction3 : () -> Unit {

    override fun invoke() {
        val tagMask = (DispatchSeed.computeIntHash() xor 0x5E35).toShort()
        val tagSeed = DispatchSeed.computeIntHash()
        val tag = StringDecoderN.decodeWithOffset(
            "",
            tagMask,
            (tagSeed xor 0x958).toShort(),
        )
        val base = (MersenneRandom.nextInt() xor 0xFFFFD88F.toInt()).toShort()
        val step = (MersenneRandom.nextInt() xor 0x76C8.inv()).toShort()
        val codes = IntArray("".length)
        val iterator = CodeIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val code = iterator.next()
            val mutator = CharCodec.forCode(code)
            val raw = mutator.measure(code)
            // The key is base xor index*step, so it changes with position and the same code at
            // different indices can yield different output.
            val key = base.toInt() xor (index * step)
            codes[index] = mutator.transform(raw + key)
            index++
        }
        Log.d(tag, String(codes, 0, index))
    }
}
