/*
 * Adds a fixed 10000 to the deposit activity's amount each time the attached view is clicked; the
 * clicked view itself is ignored.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.charge.deposit.view.DirectDepositActivity

/**
 * Click listener for DirectDepositActivity.
 **/
class DirectDepositClickListener3(
    private val activity: DirectDepositActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.addAmount(10000L)
    }

}
