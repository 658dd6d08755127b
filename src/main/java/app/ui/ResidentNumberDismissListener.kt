package app.ui

import android.view.View
import com.milevo.payapp.menu.common.residentnumber.ResidentNumberInputActivity

/**
 * Shows the activity's content again once the dialog is dismissed.
 */
class ResidentNumberDismissListener(private val activity: ResidentNumberInputActivity) : DismissListener {
    override fun onDismiss() {
        activity.binding!!.contentLayout.visibility = View.VISIBLE
    }
}
