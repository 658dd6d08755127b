/*
 * Singleton no-argument action whose invocation does nothing, for places that need a () -> Unit.
 */
package app.ui

object EmptyAction4 : () -> Unit {
    override fun invoke() {}
}
