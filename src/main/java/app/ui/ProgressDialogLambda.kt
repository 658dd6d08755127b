/*
 * Shows or hides the scan screen's progress dialog according to a Boolean.
 */
package app.ui

import com.milevo.payapp.menu.camera.ScanTestActivity

class ProgressDialogLambda(private val activity: ScanTestActivity) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) activity.showProgressDialog() else activity.dismissProgressDialog()
    }
}
