/*
 * Singleton marker equal only to itself, with a fixed hash and empty text.
 */
package app.ui

object IdentityToken : EmptyMarker4 {
    const val ZERO: Int = 0

    override fun hashCode(): Int = 1193951204

    override fun equals(other: Any?): Boolean = this === other || other is IdentityToken

    override fun toString(): String = ""
}
