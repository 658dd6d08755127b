/*
 * A callback singleton that does nothing when invoked.
 */
package app.ui

object EmptyAction6 : () -> Unit {
    override fun invoke() {}
}
