/*
 * Holds one compile-time integer constant, NONE, equal to zero.
 */
package app.ui

object ConstantsHolder17 {
    const val NONE = 0
}
