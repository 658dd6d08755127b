/*
 * Takes input focus off the reserve form's optional info field: moves focus to its placeholder,
 * hides the keyboard, resets the bottom button, then refreshes the view model state.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveRegistActivity

internal class ReserveInfoFocusAction(
    private val activity: SendmoneyReserveRegistActivity
) : () -> Unit {

    override fun invoke() {
        val optionalInfoView = activity.binding.optionalInfoView
        optionalInfoView.binding.placeholder.requestFocus()
        optionalInfoView.binding.inputField.setFocused(false)

        SoftInputHelper.hideKeyboardForView(optionalInfoView.binding.contentView as View)

        activity.binding.let { item ->
            item.bottomBtnView.reset()
        }

        activity.getViewModel().refreshState()
    }
}
