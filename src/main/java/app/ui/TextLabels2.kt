/*
 * Holds one compile-time string constant in a singleton object.
 */
package app.ui

object TextLabels2 {
    const val text = ""
}
