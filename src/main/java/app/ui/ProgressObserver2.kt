/*
 * Relays observed Boolean values to the reserve list activity: true shows its progress dialog,
 * false dismisses it.
 */
package app.ui

import androidx.lifecycle.Observer
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveListActivity

class ProgressObserver2(
    private val activity: SendmoneyReserveListActivity
) : Observer<Boolean> {
    
    override fun onChanged(show: Boolean?) {
        if (show!!) activity.showProgressDialog()
        else activity.dismissProgressDialog()
    }
}
