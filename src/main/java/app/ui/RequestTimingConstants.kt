/*
 * Holds two compile-time long interval constants, and the code attaches no unit to them.
 */
package app.ui

class RequestTimingConstants {
    companion object {
        const val PRIMARY_INTERVAL = 15L
        const val SECONDARY_INTERVAL = 10L
    }
}
