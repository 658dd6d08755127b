/*
 * Click listener that dismisses the history list activity's current dialog, and does nothing when
 * there is none.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.history.PaycoPointHistoryListV2Activity

class DismissClickListener4(
    private val activity: PaycoPointHistoryListV2Activity
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.dialog?.dismiss()
    }
}
