/*
 * A no-op callback for wherever a () -> Unit is required.
 */
package app.ui

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
