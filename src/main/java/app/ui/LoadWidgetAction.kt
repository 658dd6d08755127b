/*
 * Starts the search coroutine for the current order number in the receipt sheet's view model
 * scope.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LoadWidgetAction(private val viewModel: ReceiptSheetState) : () -> Unit {
    override fun invoke() {
        // Nothing is launched when the state or its order number is null, or when the order number
        // is empty.
        val orderNo = viewModel.state.value?.orderNo ?: return
        if (orderNo.isEmpty()) return
        viewModel.viewModelScope.launch(
            block = LaunchSearchAction(
                viewModel, orderNo
            )
        )
    }
}
