/*
 * Holds one internal compile-time string constant, string_01, for the module.
 */
package app.ui

internal object StringConstants13 {
    const val string_01: String = ""
}
