/*
 * Lifecycle observer that asks the reserve list activity to update its edit mode on every
 * emission, whatever the emitted value is.
 */
package app.ui

import androidx.lifecycle.Observer
import com.milevo.payapp.menu.sendmoney.reserve.ReserveModifyType
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveListActivity

/**
 * Observer for reserve modify result.
 */
class ReserveModifyObserver(
    val activity: SendmoneyReserveListActivity
) : Observer<ReserveModifyType> {

    override fun onChanged(modifyType: ReserveModifyType?) {
        SendmoneyReserveListActivity.updateEditMode(activity)
    }
}
