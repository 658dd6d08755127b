/*
 * Drives the monthly brand view's auto scroll from a countdown timer, one scroll step per tick.
 */
package app.ui

import android.content.Context
import android.os.CountDownTimer

import com.milevo.payapp.menu.main.v5.services.point.widget.monthlybrand.PaycoMainPointMonthlyBrandView

// Ticks every 25 ms for up to one day to drive the auto scroll
class MonthlyBrandCountDownTimer(private val context: Context,
                                 private val view: PaycoMainPointMonthlyBrandView) : CountDownTimer(86_400_000L, 25L) {
    override fun onTick(millisUntilFinished: Long) {
        // With accessibility on, ticks keep coming but never scroll.
        if (AccessibilityHelper4.isAccessibilityEnabled(context)) return
        if (view.paused) return
        PaycoMainPointMonthlyBrandView.scrollBy(view)
    }

    /**
     * When the day runs out, the view is marked paused and its timer reference is cleared.
     */
    override fun onFinish() {
        view.paused = true
        view.autoScrollTimer = null
    }
}
