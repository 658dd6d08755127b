/*
 * Watches a Boolean completion flag for PrivateInfoSupplyActivity. Each time the flag is true, it
 * shows a short toast confirming the third-party supply cancellation and then reloads the
 * activity's private info.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.Observer
import com.milevo.payapp.menu.setting.termsnpolicy.supply3rdparty.PrivateInfoSupplyActivity

class PrivateInfoSupplyObserver(private val activity: PrivateInfoSupplyActivity) : Observer<Boolean> {
    /**
     * A false value is ignored, so no toast or reload happens.
     */
    override fun onChanged(isDone: Boolean) {
        if (isDone) {
            ToastUtil.makeToast(
                activity as Context,
                R.string.app_info_person_info_3rd_supply_cancel_complete,
                Toast.LENGTH_SHORT
            ).show()
            PrivateInfoSupplyActivity.loadPrivateInfo(activity)
        }
    }
}
