/*
 * Opens the terms screen for the activity on every click, ignoring the clicked view.
 */
package app.ui

import android.view.View
import com.milevo.payapp.homewidget.v2.OfflinePaymentShortcutConfigureActivity

class ShortcutConfigureClickListener(
    val activity: OfflinePaymentShortcutConfigureActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        ActivityLauncher7.openTerms(activity)
    }
}
