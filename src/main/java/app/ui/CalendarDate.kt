/*
 * Holds a year, month and day together as one value with structural equality.
 */
package app.ui

data class CalendarDate(
    val year: Int,
    val month: Int,
    val day: Int
)
