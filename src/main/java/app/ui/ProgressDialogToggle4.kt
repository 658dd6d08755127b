/*
 * Shows or hides the host activity's progress dialog according to the boolean passed in.
 */
package app.ui

import com.milevo.payapp.base.compat.PaycoCompatActivity

class ProgressDialogToggle4(
    private val owner: ProgressHost
) : (Boolean) -> Unit {
    override fun invoke(shouldShow: Boolean) {
        // Does nothing when the host reports itself invalid or its activity is not a
        // PaycoCompatActivity.
        if (owner.isInvalid()) return

        val act = owner.activity
        if (act is PaycoCompatActivity) {
            if (shouldShow) {
                act.showProgressDialog(false, true)
            } else {
                act.dismissProgressDialog()
            }
        }
    }
}
