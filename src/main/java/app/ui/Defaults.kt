/*
 * Holds one string constant, decoded once at class load from two shorts that are derived from
 * random values.
 */
package app.ui

class Defaults {
    companion object {
        @JvmField
        val VALUE: String = IntMath.decode(
            "",
            (MersenneRandom.nextInt() xor -3557).toShort(),
            (MersenneRandom.nextInt() xor -29479).toShort()
        )
    }
}
