/*
 * Click listener that opens the membership guide for the given PaycoInfoActivity when clicked.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.setting.termsnpolicy.main.PaycoInfoActivity

class PaycoInfoClickListener5(private val activity: PaycoInfoActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        ActivityLauncher7.openMembershipGuide(activity)
    }
}
