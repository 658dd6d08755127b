/*
 * A singleton implementing EmptyMarker20 that holds one compile-time constant, ZERO.
 */
package app.ui

/**
 * Default constants.
 */
object DefaultEventSingleton : EmptyMarker20 {
    const val ZERO = 0
}
