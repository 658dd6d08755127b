/*
 * Click listener that calls the given test activity's showProgressDialog with false on every
 * click.
 */
package app.ui

import com.milevo.payapp.menu.test.progress.ProgressDialogTestBaseActivity

class ProgressDismissListener(private val activity: ProgressDialogTestBaseActivity) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        activity.showProgressDialog(false)
    }
}
