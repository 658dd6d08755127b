/*
 * Holds a width, height and gap as three read-only float values.
 */
package app.ui

data class LayoutSize(
    val width: Float,
    val height: Float,
    val gap: Float
)
