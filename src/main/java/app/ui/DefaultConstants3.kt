/*
 * Holds one compile-time integer constant whose value is zero.
 */
package app.ui

object DefaultConstants3 {
    const val ZERO = 0
}
