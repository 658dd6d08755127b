/*
 * Drives the keypad's back key from raw touches: a press swaps in EmptyStateHolder2.INSTANCE as
 * key listener and plays keyboard haptic feedback, and a release fires KEY_BACK unless the
 * listener then equals EmptyState4, then resets it to NoopDefault.
 */
package app.ui

import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import app.ui2.NumberKeyPadType
import app.ui2.NumberKeyPadView

class NumberKeyPadTouchListener(
    private val keyPadView: NumberKeyPadView,
    private val callback: (NumberKeyPadType) -> Unit
) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                keyPadView.keyListener = EmptyStateHolder2.INSTANCE

                keyPadView.binding.backKey.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
            }
            MotionEvent.ACTION_UP -> {
                if (keyPadView.keyListener != EmptyState4) {
                    callback.invoke(NumberKeyPadType.KEY_BACK)
                }
                keyPadView.keyListener = NoopDefault
            }
        }
        // Returning false leaves every event unconsumed, so other touch handling still runs.
        return false
    }
}
