/*
 * Waits 100 ms, reselects the payment using the current hasMoreInfo, then clears that flag.
 */
package app.ui

import kotlinx.coroutines.delay

suspend fun DelayedRefreshJob(
    viewModel: FlowSource,
    targetPaymentMethod: PaymentMethod
) {
    delay(100)
    viewModel.selectPayment(targetPaymentMethod, viewModel.hasMoreInfo)
    viewModel.hasMoreInfo = false
}
