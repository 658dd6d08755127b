/*
 * Mirrors an observed Boolean onto the activity's progress dialog.
 */
package app.ui

import androidx.lifecycle.Observer

import com.milevo.payapp.menu.point.card.upgrade.change.PaycoPointCardChangeAuthCardActivity

class ProgressObserver(
    private val activity: PaycoPointCardChangeAuthCardActivity
) : Observer<Boolean> {

    override fun onChanged(status: Boolean) {
        // True shows the dialog and false dismisses it, so every emission calls exactly one of the
        // two.
        if (status) {
            activity.showProgressDialog()
        } else {
            activity.dismissProgressDialog()
        }
    }
}
