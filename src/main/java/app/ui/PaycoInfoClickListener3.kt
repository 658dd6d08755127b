/*
 * When the attached view is clicked, opens the profile screen through ActivityLauncher7, using the
 * held activity as context. The clicked view itself is ignored.
 */
package app.ui

import android.content.Context
import android.view.View
import com.milevo.payapp.menu.setting.termsnpolicy.main.PaycoInfoActivity

class PaycoInfoClickListener3(@JvmField val activity: PaycoInfoActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val context = activity as Context
        ActivityLauncher7.openProfileScreen(context)
    }
}
