/*
 * Finishes input in the optional-info field of the reservation screen: focuses its edit text,
 * clears the underline's focused look, hides the keyboard, refreshes the bottom button and tells
 * the view model input is finished.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveRegistActivity

class ReserveRegistFocusLambda(
    private val activity: SendmoneyReserveRegistActivity,
) : () -> Unit {
    override fun invoke() {
        activity.binding.optionalInfoView.apply {
            binding.editText.requestFocus()
            binding.underline.setFocused(false)
            SoftInputHelper.hideKeyboardForView(binding.rootView)
        }
        activity.binding.bottomBtnView.refreshState()
        activity.viewModel.onInputFinished()
    }
}
