/*
 * Starts a coupon refresh in the management screen's view model scope and then records a page view
 * with GaTracker. The page name is built from StringDecoderW using two seed-derived shorts.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.point.card.configuration.PointCardManagementActivity
import kotlinx.coroutines.launch

class PointCardRefreshAction(private val activity: PointCardManagementActivity) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.getViewModel()
        // launch returns immediately, so the tracking call below runs before the fetch completes.
        // The fetch is cancelled with the view model's scope.
        viewModel.viewModelScope.launch {
            CouponFetchCoroutine(viewModel)
        }
        val seed = SeedProvider3.seed()
        GaTracker.trackPage(StringDecoderW.decodeString("", ((seed and 2027.inv()) or (seed.inv() and 2027)).toShort(), (SeedProvider3.seed() xor 0x61c9).toShort()))
    }
}
