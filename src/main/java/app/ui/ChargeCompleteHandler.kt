/*
 * Dialog button listener for the charge-complete screen: negative delegates to finishWithResult,
 * while positive sets result code 3001 with the activity's own intent, then finishes.
 */
package app.ui

import com.milevo.payapp.menu.point.charge.giftcard.ChargeCompleteActivity

class ChargeCompleteHandler(private val activity: ChargeCompleteActivity) : DialogButtonListener2 {
    override fun onClickNegativeButton() {
        ChargeCompleteActivity.finishWithResult(this.activity)
    }

    override fun onClickPositiveButton() {
        this.activity.setResult(3001, this.activity.intent)
        this.activity.finish()
    }
}
