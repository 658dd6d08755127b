/*
 * Observes a Boolean loading flag and shows or dismisses the activity's progress dialog to match
 * each change.
 */
package app.ui

import androidx.lifecycle.Observer
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveRegistActivity

internal class ProgressObserver3(private val activity: SendmoneyReserveRegistActivity) : Observer<Boolean> {
    override fun onChanged(isLoading: Boolean) {
        onLoadingChanged(isLoading)
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        // True shows the dialog and false dismisses it.
        if (isLoading) {
            activity.showProgressDialog()
        } else {
            activity.dismissProgressDialog()
        }
    }
}
