/*
 * Renders the PUID check screen. It gets the activity's view model and collects its UI state tied
 * to the activity's lifecycle. It then passes that state to CouponTermsSheet together with
 * view-model and activity callbacks.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ixdatro.sdk.pridabex.PridabexPuidCheckActivity

class PuidCheckContent(
    val activity: PridabexPuidCheckActivity
) {
    @Composable
    fun renderContent() {
        val viewModel = PridabexPuidCheckActivity.getViewModel(activity)
        // Collection pauses while the activity is below STARTED, and each new state recomposes
        // this function.
        val state by viewModel.uiState.collectAsStateWithLifecycle(lifecycleOwner = activity)
        CouponTermsSheet(
            state = state,
            invoker = PuidCheckInvoker(viewModel),
            callback = PuidCheckCallback(activity),
            lambda = PuidCheckLambda(activity),
        )
    }
}
