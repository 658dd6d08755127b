/*
 * Holds a single integer constant, ZERO, equal to 0.
 */
package app.ui

object Defaults22 {
    const val ZERO: Int = 0
}
