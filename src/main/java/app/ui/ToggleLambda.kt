/*
 * When invoked, decodes a string with a 16-bit key derived from SeedProvider3.computeIntHash and
 * passes it to the callback. It takes no arguments and returns Unit.
 */
package app.ui

import kotlin.jvm.internal.Lambda

/**
 * 디코딩한 문자열을 콜백에 넘기는 람다.
 */
class ToggleLambda(
    @JvmField val callback: (String) -> Unit
) : Lambda<Any?>(0), Function0<Any?> {
    
    override fun invoke(): Any? {
        return dispatchCase(91572)
    }

    private fun dispatchCase(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> {
                // The OR/AND expression below equals the hash xor 0x3447, since 13383 is the same
                // constant; it is then cut to 16 bits.
                val seed = SeedProvider3.computeIntHash()
                callback(StringDecoderH.decodeString("", ((seed or 0x3447) and (seed.inv() or 13383.inv())).toShort()))
                return Unit
            }
            else -> return null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchCase(i, *os)
}
