/*
 * Touch listener that resets the input fields of the given activity on every touch event, whatever
 * the view or motion.
 */
package app.ui

import android.view.MotionEvent
import android.view.View

import com.milevo.payapp.menu.point.card.issuance.nameduser.userid.PaycoPointCardIssuanceNamedUserInputIdActivity

internal class PointCardIssuanceTouchListener(val activity: PaycoPointCardIssuanceNamedUserInputIdActivity) :
    View.OnTouchListener {
    override fun onTouch(
        v: View?,
        event: MotionEvent?,
    ): Boolean {
        PaycoPointCardIssuanceNamedUserInputIdActivity.resetInputFields(activity)
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false
    }
}
