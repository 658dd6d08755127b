/*
 * When invoked, gets the partner view model from the host and runs SubmitRequestCoroutine with the
 * screen name in that model's scope; the URL argument is unused.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PointSwapTermsClickListener(
    private val viewModel: ActivityHost5,
    private val screenName: String

) : (String) -> Unit {
    override fun invoke(url: String) {
        val partnerViewModel = viewModel.getPartnerViewModelOf()
        partnerViewModel.viewModelScope.launch { SubmitRequestCoroutine(partnerViewModel, screenName) }
    }
}
