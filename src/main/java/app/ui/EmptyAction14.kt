/*
 * A shared no-argument callback whose invocation does nothing and returns Unit.
 */
package app.ui

object EmptyAction14 : () -> Unit {
    override fun invoke() = Unit
}
