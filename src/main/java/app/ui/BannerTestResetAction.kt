/*
 * Resets four observable states of a banner test activity to runtime-decoded strings when it is
 * called as a no-argument function. dispatch routes one selector to that call.
 */
package app.ui

import com.milevo.payapp.menu.test.banner.FeatureBannerTestActivity

class BannerTestResetAction(
    val activity: FeatureBannerTestActivity
) : () -> Unit {
    override fun invoke() {
        // The first and the fourth state share this decoded value.
        val firstValue = run {
            val base = (SaltSeed.value() xor 0x2d70).toShort()
            val offset = (SaltSeed.value() xor 0x9cd).toShort()
            val codes = IntArray("".length)
            val cursor = CodeCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.forCode(code)
                // Each output code is the decoded input code plus base and its position, minus
                // offset, so equal input codes at different positions give different results.
                codes[index] = codec.encode(base + index + codec.decode(code) - offset)
                index++
            }
            // Builds the string from only the index entries that the loop wrote.
            String(codes, 0, index)
        }
        activity.firstState.value = firstValue
        activity.secondState.value = run {
            val mask = (TwistSeed.value() xor -29786).toShort()
            val codes = IntArray("".length)
            val cursor = CodeCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.forCode(code)
                // Here the shift is subtracted and grows with position: mask plus index.
                codes[index] = codec.encode(codec.decode(code) - (mask + index))
                index++
            }
            String(codes, 0, index)
        }
        activity.thirdState.value = StringDecoder.decode("", (ShiftSeed.value() xor 0x7c56).toShort())
        activity.fourthState.value = firstValue
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? =
        when (selector % (0x586c8949 xor CipherSeed.value())) {
            // invoke returns Unit, so this branch yields Unit rather than null.
            6662 -> invoke()
            else -> null
        }
}
