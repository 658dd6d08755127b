/*
 * Click listener that dismisses the progress dialog of the captured test activity on every click,
 * whatever view was clicked.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.test.progress.ProgressDialogTestBaseActivity

@Suppress("DEPRECATION")
class DismissProgressClickListener(
    private val activity: ProgressDialogTestBaseActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.dismissProgressDialog()
    }
}
