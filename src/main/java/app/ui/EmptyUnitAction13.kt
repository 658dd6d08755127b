/*
 * Kotlin function object whose invocation does nothing and returns Unit.
 */
package app.ui

object EmptyUnitAction13 : () -> Unit {
    override fun invoke() {
    }
}
