/*
 * A no-argument callback that hides the given visibility state whenever it is invoked.
 */
package app.ui

class ResetLambda2(val state: MutableVisibilityState) : () -> Unit {
    override fun invoke() {
        state.setVisible(false)
    }
}
