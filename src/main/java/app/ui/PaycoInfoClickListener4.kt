/*
 * On any click, opens the history screen through ActivityLauncher7, passing the owning activity as
 * the Context. The clicked view is ignored.
 */
package app.ui

import android.content.Context
import android.view.View
import com.milevo.payapp.menu.setting.termsnpolicy.main.PaycoInfoActivity

/**
 * Click listener for PaycoInfoActivity.
 */
class PaycoInfoClickListener4(val activity: PaycoInfoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        ActivityLauncher7.openHistoryScreen(this.activity as Context)
    }
}
