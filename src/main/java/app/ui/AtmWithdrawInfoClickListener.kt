/*
 * Click handler for the overseas ATM withdraw info screen. Any click, whatever the view, opens the
 * point charge selection screen from that activity with 10_000.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.atmwithdraw.oversea.PointAtmWithdrawOverSeaInfoActivity
import com.milevo.payapp.menu.point.charge.select.PointChargeSelectActivity

class AtmWithdrawInfoClickListener(private val activity: PointAtmWithdrawOverSeaInfoActivity) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        PointChargeSelectActivity.start(activity, 10_000)
    }
}
