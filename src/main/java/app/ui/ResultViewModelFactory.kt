/*
 * A stateless factory object; each call returns a new ResultViewModel.
 */
package app.ui

object ResultViewModelFactory : () -> ResultViewModel {
    override fun invoke(): ResultViewModel = ResultViewModel()
}
