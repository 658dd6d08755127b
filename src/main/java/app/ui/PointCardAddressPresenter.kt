/*
 * Dialog listener for address editing: cancelling does nothing, and confirming submits the
 * activity's current address through its view model.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.point.card.configuration.address.PaycoPointCardModifyAddressActivity
import kotlinx.coroutines.launch

class PointCardAddressPresenter(private val activity: PaycoPointCardModifyAddressActivity) :
	DialogButtonListener2 {
	override fun onClickNegativeButton() {
	}

	override fun onClickPositiveButton() {
		val viewModel = PaycoPointCardModifyAddressActivity.getViewModel(activity)
		val addressData = activity.addressData
		// The submission is launched in viewModelScope, so it is tied to the view model's lifetime
		// rather than the dialog's.
		viewModel.viewModelScope.launch { PointSubmitCoroutine(viewModel, addressData).runStateMachine() }
	}
}
