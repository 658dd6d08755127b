/*
 * Routes both dialog buttons for a ChargeCompleteActivity through one dispatcher, which either
 * calls finishWithResult or sets result 3001 with the activity's own intent and finishes.
 */
package app.ui

import com.milevo.payapp.menu.point.charge.giftcard.ChargeCompleteActivity

class ChargeCompleteCallback : DialogButtonListener2 {
    val activity: ChargeCompleteActivity

    constructor(activity: ChargeCompleteActivity) {
        this.activity = activity
    }

    override fun onClickNegativeButton() {
        dispatchCallback(638637)
    }

    override fun onClickPositiveButton() {
        dispatchCallback(311129)
    }

    private fun dispatchCallback(i: Int, vararg args: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            7877 -> ChargeCompleteActivity.finishWithResult(activity)
            7879 -> {
                this.activity.setResult(3001, this.activity.intent)
                this.activity.finish()
                return null
            }
        }
        // The 7877 case and any unmatched remainder both end here with null.
        return null
    }

}
