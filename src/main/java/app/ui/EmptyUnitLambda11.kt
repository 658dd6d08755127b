/*
 * A shared no-argument callback object that does nothing when invoked.
 */
package app.ui

internal object EmptyUnitLambda11 : (() -> Unit) {
    override fun invoke() {
        //do nothing
    }
}
