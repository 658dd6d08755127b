/*
 * On any click, calls the test activity's progress dialog method with false as its only argument.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.test.progress.ProgressDialogTestPaycoCompatActivity

class ProgressDialogClickListener(private val activity: ProgressDialogTestPaycoCompatActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.showProgressDialog(false)
    }
}
