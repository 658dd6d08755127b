/*
 * Callback that calls setVisible(false) on the given PointChargeViewModel every time it runs.
 */
package app.ui

class PointChargeHideLambda(val viewModel: PointChargeViewModel) :
    Function0<Unit> {
    override fun invoke() {
        viewModel.setVisible(false)
    }
}
