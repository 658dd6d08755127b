/*
 * A no-argument callback that sets the given view's paused flag to true each time it is invoked.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.point.widget.monthlybrand.PaycoMainPointMonthlyBrandView

class PauseTimerAction(
        private val view: PaycoMainPointMonthlyBrandView
) : () -> Unit {
    override fun invoke() {
        view.paused = true
    }
}
