/*
 * Reacts to a dialog's buttons. On the positive button, a ticked checkbox dismisses the notices
 * whose id matches the token item; otherwise the view model's login session is refreshed.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.ixdatro.payco.login.ui.PaycoLogoutActivity
import com.ixdatro.payco.pds.views.toggle.CheckBoxView
import kotlinx.coroutines.launch

class LogoutDialogHandler(
    val checkBox: CheckBoxView,
    val activity: PaycoLogoutActivity,
    val item: TokenInfo2
) : DialogButtonListener2 {
    // The negative button has no action.
    override fun onClickNegativeButton() {}
    override fun onClickPositiveButton() = onLogoutSelected()

    private fun onLogoutSelected() {
        if (checkBox.isChecked()) {
            // A null notice list does nothing, and every notice sharing the id is dismissed.
            activity.viewModel.noticeItems?.forEach { im ->
                if (im.id == item.id) activity.viewModel.dismissNotice(im)
            }
        } else {
            // The refresh runs in a coroutine in the view model's scope, so it follows the view
            // model's lifetime and not the click.
            activity.viewModel.run { viewModelScope.launch { refreshLoginSession() } }
        }
    }
}
