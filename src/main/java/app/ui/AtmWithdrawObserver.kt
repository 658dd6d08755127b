/*
 * Lifecycle observer that fires the activity's eventHelper trigger each time the observed value is
 * true.
 */
package app.ui

import androidx.lifecycle.Observer
import com.milevo.payapp.menu.point.atmwithdraw.amount.PointAtmWithdrawAmountActivity

class AtmWithdrawObserver(
    @JvmField val atmwithdrawUi: PointAtmWithdrawAmountActivity,
) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        // A null value throws here via !!, and false does nothing.
        if (value!!) {
            atmwithdrawUi.eventHelper.trigger()
        }
    }
}
