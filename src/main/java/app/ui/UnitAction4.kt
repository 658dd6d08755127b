/*
 * A singleton function object whose call does nothing and returns Unit.
 */
package app.ui

internal object UnitAction4 : () -> Unit {
    override fun invoke(): Unit {}
}
