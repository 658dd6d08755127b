/*
 * Callback that starts loading point cards in the activity's view model scope, then records a page
 * view with the tracker.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.point.card.configuration.PointCardManagementActivity
import kotlinx.coroutines.launch

class PointCardLoadAction(
    val activity: PointCardManagementActivity
) : () -> Unit {

    override fun invoke() {
        val viewModel = PointCardManagementActivity.getViewModel(activity)

        // Launched as a coroutine, so the tracking call runs without waiting for the load.
        viewModel.viewModelScope.launch(block = LoadPointCardsJob(viewModel, null))

        GaTracker.trackPage(
            StringDecoder2.decode("", (DispatchSeed.value() xor 0xb890).toShort(), (DispatchSeed.value() xor 0xc6c0).toShort())
        )
    }
}
