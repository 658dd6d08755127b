/*
 * Float milliseconds-per-second factor; for example 2500 / MILLIS_PER_SECOND gives 2.5 seconds.
 */
package app.ui

const val MILLIS_PER_SECOND = 1000f
