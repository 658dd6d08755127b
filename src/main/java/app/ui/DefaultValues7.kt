/*
 * Holds a single compile-time integer constant whose value is zero.
 */
package app.ui

internal object DefaultValues7 {
    const val ZERO = 0
}
