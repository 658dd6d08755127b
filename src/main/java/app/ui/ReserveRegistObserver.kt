/*
 * Refreshes the activity's registHelper each time the observed value changes to true; the value is
 * cast to Boolean, so a null or non-Boolean value throws.
 */
package app.ui

import androidx.lifecycle.Observer
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveRegistActivity

class ReserveRegistObserver(private val activity: SendmoneyReserveRegistActivity) : Observer<Any?> {
    override fun onChanged(mainBackKey: Any?) {
        if (mainBackKey as Boolean) {
            activity.registHelper.refresh()
        }
    }
}
