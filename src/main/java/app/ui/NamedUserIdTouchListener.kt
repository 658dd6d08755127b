package app.ui

import android.view.MotionEvent
import android.view.View

/**
 * Resets the input fields on any touch and consumes the event
 */
class NamedUserIdTouchListener(
    val activity: com.milevo.payapp.menu.point.card.issuance.nameduser.userid.PaycoPointCardIssuanceNamedUserInputIdActivity
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        com.milevo.payapp.menu.point.card.issuance.nameduser.userid.PaycoPointCardIssuanceNamedUserInputIdActivity.resetInputFields(activity)
        return true
    }
}
