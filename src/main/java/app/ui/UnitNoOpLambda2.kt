/*
 * Shared singleton no-argument action that has no effect when invoked.
 */
package app.ui

object UnitNoOpLambda2 : () -> Unit {
    override fun invoke() {}
}
