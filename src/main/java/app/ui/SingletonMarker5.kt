/*
 * A singleton NavigationMarker whose equality is decided by type and whose hash is a fixed
 * constant.
 */
package app.ui

object SingletonMarker5 : NavigationMarker, Any() {
    const val ZERO_VALUE = 0

    override fun toString(): String = ""

    override fun equals(
        other: Any?,
    ): Boolean {
        if (this === other) {
            return true
        }
        return other is SingletonMarker5
    }

    override fun hashCode(
    ): Int = -1526220531
}
