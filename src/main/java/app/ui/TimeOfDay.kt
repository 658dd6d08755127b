/*
 * Holds an hour, minute and second, each defaulting to zero.
 */
package app.ui

data class TimeOfDay(val hour: Int = 0, val min: Int = 0,
                     val sec: Int = 0)
