/*
 * Ignores the auth response and asks the owner fragment's view model to refresh.
 */
package app.ui

class RefreshAction4(val owner: OfflinePaymentMembershipFragment) : (PaycoAuthResponse2) -> Unit {
    override fun invoke(response: PaycoAuthResponse2) {
        owner.viewModel.refresh()
    }
}
