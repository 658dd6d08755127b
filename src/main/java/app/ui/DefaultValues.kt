/*
 * Holds one compile-time integer constant, zero, for use as a default.
 */
package app.ui

object DefaultValues {
    const val DEFAULT_VALUE = 0
}
