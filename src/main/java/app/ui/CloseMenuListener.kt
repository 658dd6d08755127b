/*
 * A click listener that closes the given DirectDepositActivity's menu, whichever view was clicked.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.point.charge.deposit.view.DirectDepositActivity

class CloseMenuListener(
    private val activity: DirectDepositActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.closeMenu()
    }
}
