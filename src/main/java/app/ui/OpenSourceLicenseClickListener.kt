/*
 * Click listener that opens the open source license screen from the PaycoInfoActivity it holds.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.setting.termsnpolicy.main.PaycoInfoActivity
import com.milevo.payapp.menu.setting.termsnpolicy.opensource.OpenSourceLicenseActivity

class OpenSourceLicenseClickListener(val activity: PaycoInfoActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The clicked view is not used.
        OpenSourceLicenseActivity.start(this.activity)
    }
}
