/*
 * Makes the given visibility state visible whenever invoked.
 */
package app.ui

class VisibilityEnableLambda(private val state: MutableVisibilityState) : () -> Unit {

    override fun invoke() {
        state.setVisible(true)
    }
}
