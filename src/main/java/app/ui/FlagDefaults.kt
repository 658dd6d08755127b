/*
 * Holds one compile-time integer constant for default flags.
 */
package app.ui

object FlagDefaults {
    const val DEFAULT_FLAGS: Int = 0
}
