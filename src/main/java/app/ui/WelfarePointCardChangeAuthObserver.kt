/*
 * Shows a cancelable loading dialog over the activity when the observed value is true, and hides
 * the progress dialog when it is false.
 */
package app.ui

import android.app.Activity
import androidx.lifecycle.Observer
import com.milevo.payapp.menu.welfarepoint.card.upgrade.change.WelfarePointCardChangeAuthCardActivity

class WelfarePointCardChangeAuthObserver(private val activity: WelfarePointCardChangeAuthCardActivity) : Observer<Boolean> {

    override fun onChanged(show: Boolean) {
        if (show) {
            ProgressDialogUtil.showLoading(context = activity as Activity, cancelable = true)
        } else {
            ProgressDialogUtil.hideProgress()
        }
    }
}
