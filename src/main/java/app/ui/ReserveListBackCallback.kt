/*
 * Handles back presses for the reserve list and is enabled from creation: in edit mode it
 * refreshes the reserves instead of leaving, otherwise it finishes the activity.
 */
package app.ui

import androidx.activity.OnBackPressedCallback
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveListActivity

class ReserveListBackCallback(private val activity: SendmoneyReserveListActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (activity.editMode) {
            SendmoneyReserveListActivity.refreshReserves(activity)
        } else {
            activity.finish()
        }
    }
}
