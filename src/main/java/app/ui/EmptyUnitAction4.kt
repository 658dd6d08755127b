/*
 * Implements a no-argument function whose invocation does nothing and returns Unit.
 */
package app.ui

class EmptyUnitAction4 : Function0<Unit> {
    override fun invoke() {}
}
