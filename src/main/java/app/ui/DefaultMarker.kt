/*
 * Singleton implementing both marker interfaces, with a compile-time constant code of zero.
 */
package app.ui

object DefaultMarker : Marker, EmptyMarker20 {
    const val defaultCode: Int = 0
}
