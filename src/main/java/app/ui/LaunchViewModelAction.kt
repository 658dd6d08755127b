/*
 * When invoked, this callback looks up the host fragment's view model and launches
 * ResultHandlerCoroutine with the key in that model's scope.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LaunchViewModelAction(
    private val host: PointSwapExportFragment,
    private val key: String
) : (String) -> Unit {
    override fun invoke(data: String) {
        val vm = PointSwapExportFragment.getViewModelOf(host)
        // Because it runs in viewModelScope, the work is cancelled when the view model is cleared.
        vm.viewModelScope.launch {
            ResultHandlerCoroutine(vm, key)
        }
    }
}
