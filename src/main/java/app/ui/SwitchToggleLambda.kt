/*
 * A switch callback that passes the checked state to the fragment's static shake-mode handler.
 */
package app.ui

internal class SwitchToggleLambda(private val viewModel: BizWelfareHomeFragment) : Function1<Boolean, Unit> {
    override fun invoke(isChecked: Boolean) {
        BizWelfareHomeFragment.applyShakeModeState(viewModel, isChecked)
    }
}
