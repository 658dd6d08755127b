/*
 * Holds two integer type constants, 1 and 2.
 */
package app.ui

object TypeFlags {
    const val firstType = 1
    const val secondType = 2
}
