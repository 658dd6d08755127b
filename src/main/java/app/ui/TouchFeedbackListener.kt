package app.ui

import android.view.MotionEvent
import android.view.View

/**
 * Gives haptic feedback when a touch starts. Returning false leaves the event unconsumed, so the
 * view's other touch and click handling still runs.
 */
class TouchFeedbackListener : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // 0 is MotionEvent.ACTION_DOWN
        if (event.action == 0) {
            view.performHapticFeedback(3)
        }
        return false
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
