/*
 * A no-argument action that does nothing when invoked.
 */
package app.ui

object EmptyActionLambda : () -> Unit {
    override fun invoke() {
    }
}
