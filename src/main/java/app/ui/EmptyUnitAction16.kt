/*
 * A shared no-op action for callbacks that must do nothing.
 */
package app.ui

object EmptyUnitAction16 : Function0<Unit> {
    override fun invoke() {
    }
}
