/*
 * Forwards each touch-down on a view to the card registration activity's static handler; move, up
 * and other actions are ignored.
 */
package app.ui

import android.view.MotionEvent
import android.view.View
import com.milevo.payapp.menu.payment.method.card.registration.PaymentMethodCardRegistrationActivity

/**
 * Touch listener notifying the card registration activity on touch down.
 */
class CardRegistrationTouchListener2(private val activity: PaymentMethodCardRegistrationActivity) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            PaymentMethodCardRegistrationActivity.handleTouchDown(activity)
        }
        // Returning false leaves every event unconsumed for the view.
        return false
    }
}
