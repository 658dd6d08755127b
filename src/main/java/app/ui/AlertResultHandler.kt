/*
 * Shows a presenter alert from a ResultInfo, using an empty message when the title is null; the
 * alert's callback runs DetailsAction.
 */
package app.ui

class AlertResultHandler(val presenter: DetailsPresenter) :
    Function1<ResultInfo, Unit> {
    override fun invoke(it: ResultInfo) {
        presenter.showAlert(
            message = it.title ?: "",
            code = it.resultCode,
            callBack = { presenter.DetailsAction() }
        )
    }

}
