package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.setting.termsnpolicy.supply3rdparty.PrivateInfoSupplyActivity
import kotlinx.coroutines.launch

/**
 * No-argument callback that submits a disagreement to the URL held in the given terms, using the
 * activity's view model cast to ItemListViewModel.
 */
class PrivateInfoSupplyCallback(private val activity: PrivateInfoSupplyActivity, private val info: ServiceTerms) : () -> Unit {
    override fun invoke() = launchSupply()

    private fun launchSupply() {
        val viewModel = activity.obtainViewModel() as ItemListViewModel
        // Launched in viewModelScope, so the submission is cancelled if the view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.submitDisagree(info.disagreeUrl)
        }
    }
}
