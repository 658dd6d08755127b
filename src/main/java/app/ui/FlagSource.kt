/*
 * Defines a contract that exposes a single read-only boolean enabled flag.
 */
package app.ui

internal interface FlagSource {
    val isEnabled: Boolean
}
