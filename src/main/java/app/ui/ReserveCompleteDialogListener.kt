/*
 * Handles dialog button clicks for the reservation-complete activity: positive finishes it, and
 * negative leaves it open.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyCompleteCheckTimeReserveActivity

class ReserveCompleteDialogListener(
    private val activity: SendMoneyCompleteCheckTimeReserveActivity
) : DialogButtonListener2 {

    override fun onClickPositiveButton() {
        activity.finish()
    }

    override fun onClickNegativeButton() {
        // The negative button deliberately does nothing.
        return
    }
}
