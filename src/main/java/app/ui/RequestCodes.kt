/*
 * Holds two fixed request codes and a lookupKey that is computed once, when the object
 * initializes, from runtime seeds and StringDecoder.
 */
package app.ui

object RequestCodes {

    @JvmField
    val lookupKey: String

    const val requestCodeLow: Int = 4000
    const val requestCodeHigh: Int = 4001

    init {
        // 런타임 시드 값으로 키를 계산해 문자열 복호화
        val providerSeed = SeedProvider.nextSeed()
        val providerMask = 0x403acf18 xor 0x5f170ef1
        val secureSeed = SecureSeed.randomInt()
        val secureMask = ((-1382727660).inv() and secureSeed) or (secureSeed.inv() and 0xad954014.toInt())
        // The form (~a & b) | (~b & a) equals a xor b, and the last decode argument uses the same
        // identity.
        val firstKey = (KeySeed.nextSeed() xor ((providerMask.inv() and providerSeed) or (providerSeed.inv() and providerMask))).toShort()
        val keySeed = KeySeed.nextSeed()
        lookupKey = StringDecoder.decode("", firstKey, ((keySeed or secureMask) and (keySeed.inv() or secureMask.inv())).toShort())
    }
}
