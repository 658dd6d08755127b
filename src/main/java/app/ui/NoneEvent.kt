/*
 * Singleton UiEvent that carries only the constant code zero.
 */
package app.ui

object NoneEvent : UiEvent {
    const val CODE = 0
}
