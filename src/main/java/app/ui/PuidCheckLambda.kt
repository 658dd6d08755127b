/*
 * Sends a Puid check request for the checked items of a labelled UI state. invoke and dispatch
 * reach one private method whose branch depends on a divisor derived from KeyProvider2. That
 * branch gets the view model from the activity and builds the request only when uiState is a
 * LabelledState; otherwise it does nothing.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.ixdatro.sdk.pridabex.PridabexPuidCheckActivity
import com.ixdatro.sdk.pridabex.PridabexPuidCheckViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PuidCheckLambda(val activity: PridabexPuidCheckActivity) : () -> Unit {
    // Runs the branch selected by the dispatch code
    private fun runPuidCheck(_car: Int, vararg _cdr: Any?): Any? { when(_car % (KeyProvider2.nextInt() xor 0x586c8949.toInt())) {
        6662 -> {
            var vm: PridabexPuidCheckViewModel = PridabexPuidCheckActivity.getViewModel(activity)
            if (vm.uiState.value is LabelledState) {
                // onEach comes before catch, so catch handles failures from both the request flow
                // and handlePuidCheckResult. launchIn starts collection in viewModelScope, which
                // stops it when the view model is cleared.
                vm.repository.sendPuidCheckRequest(
                    (vm.uiState.value as LabelledState).label,
                    (vm.uiState.value as LabelledState).value.items
                        .filter { it.isChecked }
                        .joinToString(StringDecoderH.decodeString("", (SeedProviderH.getIntValue() xor 0xffff8db6.toInt()).toShort()), transform = ItemTextMapper),
                ).onEach { vm.handlePuidCheckResult(it) }
                    .catch { vm.handlePuidCheckError(it) }
                    .launchIn(vm.viewModelScope)
            }
          return Unit
        }

    }
    return null }
    override fun invoke() {
        runPuidCheck(1122622)
    }

    fun dispatch(_car: Int, vararg _cdr: Any?): Any? {
        return runPuidCheck(_car, *_cdr)
    }
}
