/*
 * A single shared no-op action: invoking it does nothing and returns Unit.
 */
package app.ui

internal object UnitAction16 : () -> Unit {
    override fun invoke() = Unit
}
