/*
 * Dialog callbacks: the positive button returns result code 3001 with the activity's own intent
 * and finishes, while the negative button defers to finishWithResult.
 */
package app.ui

import com.milevo.payapp.menu.point.charge.giftcard.ChargeCompleteActivity

class ChargeCompleteDialogListener2(private val activity: ChargeCompleteActivity) : DialogButtonListener {
    override fun onClickPositiveButton() {
        activity.setResult(3001, activity.intent)
        activity.finish()
    }

    override fun onClickNegativeButton() {
        activity.finishWithResult()
    }
}
