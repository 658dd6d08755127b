/*
 * Shows the activity's progress dialog when the observed value is true and dismisses it when
 * false.
 */
package app.ui

import androidx.lifecycle.Observer
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveListActivity

class ProgressObserver(private val activity: SendmoneyReserveListActivity) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        // A null value throws NullPointerException here.
        if (value!!) {
            activity.showProgressDialog()
        } else {
            activity.dismissProgressDialog()
        }
    }
}
