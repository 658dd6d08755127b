/*
 * No-argument callback that hides the held state by setting it to false.
 */
package app.ui

class ResetStateAction2(private val viewModel: MutableVisibilityState) : Function0<Unit> {
    override fun invoke() {
        viewModel.setVisible(false)
    }
}
