/*
 * A function object with no arguments whose invocation does nothing.
 */
package app.ui

object EmptyUnitAction15 : () -> Unit {
    override fun invoke(): Unit {
    }
}
