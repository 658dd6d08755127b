/*
 * Posts StatelessSingleton as the result to the family input view model when invoked.
 */
package app.ui

class ResetActionLambda(
        private val viewModel: PointFamilyInputViewModel2
) : () -> Unit {
    override fun invoke() {
        viewModel.postResult(StatelessSingleton)
    }
}
