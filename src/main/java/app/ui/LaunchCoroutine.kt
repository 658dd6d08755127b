package app.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LaunchCoroutine(
    private val viewModel: FeatureBannerViewModel,
    private val key: String,
) {
    // Starts the collection in the view model's own scope.
    fun launch() {
        viewModel.viewModelScope.launch(block = FlowCollectLambda(viewModel, key))
    }
}
