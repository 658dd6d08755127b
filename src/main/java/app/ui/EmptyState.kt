/*
 * Singleton marker that equals only itself or another EmptyState and has a fixed hash code. Its
 * string form is decoded anew on each call, using two keys built from TextSeed.
 */
package app.ui

object EmptyState : Marker13 {
    const val DEFAULT_CODE: Int = 0

    override fun equals(other: Any?): Boolean {
        return this === other || other is EmptyState
    }

    override fun hashCode(): Int {
        return 1833849617
    }

    override fun toString(): String {
        val seed = TextSeed.value()
        val seed1 = TextSeed.value()
        return DualKeyDecoder.decode(
            "",
            ((seed or 0xffff8540.toInt()) and (seed.inv() or (-31424).inv())).toShort(),
            (((-12697).inv() and seed1) or (seed1.inv() and 0x3198.inv())).toShort()
        )
    }
}
