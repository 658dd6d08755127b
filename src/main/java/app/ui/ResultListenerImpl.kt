/*
 * Forwards payment callbacks to the host's flowView, refreshing it first in every case; errors and
 * messages become alerts, while a charge response hands its result to setListener.
 */
package app.ui

class ResultListenerImpl(private val host: EasyPaymentChargeController) : ResultListener6 {


    override fun showErrorWithCode(badCode: Int, reason: String) {
        host.flowView.refresh()
        host.flowView.showAlert(reason)
    }

    override fun showErrorMessage(reason:String) {
        host.flowView.refresh()
        host.flowView.showAlert(reason)
    }

    override fun showResult(paymentResult: TorreDexChargeResponse) {
        host.flowView.refresh()
        host.flowView.setListener(paymentResult.result)
    }

    override fun showMessage(message: String) {
        host.flowView.refresh()
        host.flowView.showAlert(message)

    }
}
