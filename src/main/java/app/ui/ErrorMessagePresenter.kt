/*
 * When called with a message string, wraps it in ActionImpl and submits it to the FlowViewModel.
 */
package app.ui

class ErrorMessagePresenter(val presenter: FlowViewModel) : Function1<String, Unit> {
    override fun invoke(`object`: String) {
        showError(`object`)
    }

    private fun showError(`object`: String) {
        presenter.submitAction(ActionImpl(`object`))
    }
}
