/*
 * Holds one compile-time string constant used as a default value.
 */
package app.ui

object Defaults6 {
    const val DEFAULT_VALUE = ""
}
