/*
 * Singleton marker that equals only itself, with a fixed hash code and a CODE of zero.
 */
package app.ui

object NoneObject2 : ItemMarker {
    override fun equals(other: Any?) =
        this === other || other is NoneObject2

    public override fun hashCode(): Int = 693099850

    override fun toString() = ""

    const val CODE: Int = 0
}
