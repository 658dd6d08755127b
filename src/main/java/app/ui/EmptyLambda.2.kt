/*
 * No-op callback for places that require a parameterless action but should do nothing.
 */
package app.ui

object EmptyLambda : () -> Unit {
    override fun invoke() {
    }
}
