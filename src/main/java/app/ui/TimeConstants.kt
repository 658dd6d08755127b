/*
 * Holds three compile-time integer constants, where 1,440 equals 24 times 60.
 */
package app.ui

object TimeConstants {
    const val MINUTES_PER_DAY: Int = 1_440

    const val SECONDS_PER_MINUTE: Int = 60

    const val TICKS_PER_DAY = 8_640

}
