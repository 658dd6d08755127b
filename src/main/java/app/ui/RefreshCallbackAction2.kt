/*
 * A callback that reloads the terms info on the given payment request view model.
 */
package app.ui

class RefreshCallbackAction2(
    private val target: PaymentRequestViewModel,
) : Function0<Unit> {
    override fun invoke() {
        target.loadTermsInfo()
    }
}
