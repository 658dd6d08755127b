/*
 * Singleton implementing StoreEvents whose equals, hashCode and toString each route through a
 * private dispatch with a fixed seed, while call exposes dispatch for any id. equals is true for
 * any SentinelValue3, hashCode returns a constant, and toString builds its text at run time from
 * shifted code points.
 */
package app.ui

object SentinelValue3 : StoreEvents {
    const val ZERO = 0

    private fun dispatch(
        seed: Int,
        vararg args: Any?,
    ): Any? {
        when (seed % (0x586c8949 xor SeedGenerator.getCachedInt())) {
            2794 -> {
                val other: Any? = args.getOrNull(0)
                // Because this is an object, there is only one instance, so the type check and the
                // identity check accept the same value.
                val result = this === other || other is SentinelValue3
                return result
            }

            6430 -> {
                return -1819175207
            }

            10768 -> {
                // Decodes the text returned by toString
                val key = (MaskTable.getMask() xor 0x4cd8).toShort()
                val codePoints = IntArray("".length)
                val iterator = CodePointIterator("")
                var count = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.nextCodePoint()
                    val transform = CharTransform.forCodePoint(codePoint)
                    // Each code point is shifted down by twice the key plus its index.
                    codePoints[count] = transform.fromCode(transform.codeOf(codePoint) - (key + key + count))
                    count++
                }
                return String(codePoints, 0, count)
            }
        }
        return null
    }
    override fun equals(other: Any?): Boolean = dispatch(293914, other) as Boolean
    override fun hashCode(): Int = dispatch(940440) as Int
    override fun toString(): String = dispatch(1211638) as String

    /**
     * Ids that match no branch return null.
     */
    fun call(
        id: Int,
        vararg args: Any?,
    ): Any? = dispatch(id, *args)
}
