/*
 * Holds a shared compile-time limit of 3, which the compiler copies into each place that uses it.
 */
package app.ui

object IntConstants {
    const val DEFAULT_LIMIT = 3
}
