/*
 * Singleton value whose equals, hashCode and toString are each answered by a dispatch branch,
 * picked by the fixed id that each of them passes.
 */
package app.ui

object SentinelKey : ValueObject {
    const val DEFAULT_CODE = 0

    override fun equals(other: Any?) = dispatch(257524, other) as Boolean
    override fun hashCode() = dispatch(952570) as Int
    override fun toString() = dispatch(277628) as String

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return when (id % (0x586c8949 xor KeyProvider2.value())) {
            // Equal to any SentinelKey, that is only itself, so the fixed hash below keeps equals
            // and hashCode consistent.
            2794 -> { val other = args[0]
                other is SentinelKey }
            6430 -> 1477501542
            10768 -> StringDecoderJ.decodeWithKeys("", (SeedProviderW.value() xor 0x59ad).toShort(), (SeedProviderW.value() xor 0x282e).toShort())
            else -> null
        }
    }
}
