/*
 * Closes the charge-complete screen with a result when the dialog's positive button is pressed;
 * the negative button does nothing.
 */
package app.ui

import com.milevo.payapp.menu.point.charge.giftcard.ChargeCompleteActivity

class ChargeCompleteDialogListener(private val activity: ChargeCompleteActivity) :
    DialogButtonListener2 {

    override fun onClickNegativeButton() {
        // nothing to do
    }

    override fun onClickPositiveButton() {
        ChargeCompleteActivity.finishWithResult(activity)
    }
}
