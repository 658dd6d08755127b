/*
 * Holds two fixed animation durations, in milliseconds, as compile-time constants.
 */
package app.ui

object AnimationTimings {
    const val fastDurationMs = 150L
    const val slowDurationMs = 350L
}
