/*
 * Singleton TypedMarker2 whose only member is a constant CODE of zero.
 */
package app.ui

object ZeroObject : TypedMarker2 {
    const val CODE: Int = 0
}
