/*
 * Passes each emitted empty-view state to the host fragment's root view, turning a null message
 * into an empty string.
 */
package app.ui

import androidx.lifecycle.Observer

/**
 * 상태 관찰 Observer
 */
class ViewStateObserver(private val host: BaseReceiverListFragment) : Observer<EmptyViewState> {
    override fun onChanged(state: EmptyViewState) {
        val binding = host.getBinding()
        binding.rootView.setViewType(state.viewType, state.message.orEmpty())
    }
}
