/*
 * Singleton BaseItem constructed with 4, exposing a constant ZERO of 0.
 */
package app.ui

object NoOpFunction : BaseItem(4) {
    const val ZERO = 0
}
