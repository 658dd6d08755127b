/*
 * Maps a visibility flag to the shared progress dialog: true shows it over the support home
 * activity, and false dismisses it.
 */
package app.ui

import com.milevo.payapp.menu.support.home.CustomerSupportHomeActivity

class SupportHomeVisibilityLambda(private val activity: CustomerSupportHomeActivity) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        if (visible) {
            ProgressDialogHelper2.showProgress(activity)
            return
        }
        ProgressDialogHelper2.dismissProgress()
    }
}
