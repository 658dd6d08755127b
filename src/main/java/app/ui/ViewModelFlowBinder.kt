/*
 * When invoked, casts the receiver to CampusMainFragment2 and asks its view model to load feature
 * banners. It then builds a flow from LoadFlowBlock, wires start, per-item and error handlers to
 * that same view model, and launches the flow in the view model's scope. The flow therefore stops
 * when that scope is cancelled.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class ViewModelFlowBinder(private val receiver: Any) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val viewModel = (receiver as CampusMainFragment2).MainViewModel
        viewModel.loadFeatureBanners()
        flow(LoadFlowBlock(true, null) as suspend FlowCollector<Any?>.() -> Unit)
            .onStart(LoadStartAction(viewModel, null) as suspend FlowCollector<Any?>.() -> Unit)
            .onEach(LoadEachAction(viewModel, null) as suspend (Any?) -> Unit)
            .catch(LoadErrorAction(viewModel, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
            .launchIn(viewModel.viewModelScope)
    }
}
