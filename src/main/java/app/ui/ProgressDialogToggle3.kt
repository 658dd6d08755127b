/*
 * Shows or dismisses the host activity's progress dialog based on the flag, and does nothing if
 * the activity is not a PaycoCompatActivity.
 */
package app.ui

import com.milevo.payapp.base.compat.PaycoCompatActivity

class ProgressDialogToggle3(private val fragment: FlowSource) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        val compatActivity = fragment.requireActivity() as? PaycoCompatActivity
        if (show) {
            compatActivity?.showProgressDialog()
        } else {
            compatActivity?.dismissProgressDialog()
        }
    }
}
