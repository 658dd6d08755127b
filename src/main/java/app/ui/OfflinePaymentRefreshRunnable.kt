/*
 * Runnable that refreshes the offline payment barcode: without a refresh certify key it calls
 * refreshBarcode, otherwise it stops the countdown, shows loading and the barcode view, and
 * launches a fetch.
 */
package app.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.payment.offline.pay.OfflinePaymentPayV2Activity
import kotlinx.coroutines.launch

class OfflinePaymentRefreshRunnable(
    val activity: OfflinePaymentPayV2Activity
) : Runnable {
    override fun run() {
        handleRefresh()
    }

    private fun handleRefresh() {
        val extraInfo = activity.getExtraInfo()

        val certifyKey = extraInfo.otcRefreshCertifyKey
        // A null, empty or whitespace-only key takes the plain refresh path.
        if (certifyKey == null || certifyKey.isBlank()) {
            activity.refreshBarcode()
        } else {
            activity.stopCountdown()
            // binding must be non-null here, or the !! throws.
            activity.binding!!.loadingView.visibility = View.VISIBLE
            activity.showBarcodeView()
            val viewModel = activity.getViewModel()

            // Tied to the view model scope, so the fetch is cancelled when that view model is
            // cleared.
            viewModel.viewModelScope.launch { ApiFetchLambda(viewModel).fetch() }
        }
    }
}
