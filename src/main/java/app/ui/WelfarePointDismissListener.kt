/*
 * Click listener that dismisses the activity's progress dialog; when that dialog is null, the
 * click does nothing.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.welfarepoint.history.WelfarePointHistoryHomeActivity

internal class WelfarePointDismissListener(private val welfarePointHistoryHomeActivity: WelfarePointHistoryHomeActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        welfarePointHistoryHomeActivity.progressDialog?.dismiss()
    }
}
