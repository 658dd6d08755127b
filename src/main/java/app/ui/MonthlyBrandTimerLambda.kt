/*
 * Inside a coroutine, waits one second, then starts the view's auto-scroll timer if it is present.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.point.widget.monthlybrand.PaycoMainPointMonthlyBrandView
import kotlinx.coroutines.delay

internal class MonthlyBrandTimerLambda(
    private val view: PaycoMainPointMonthlyBrandView,
) {
    suspend operator fun invoke() {
        delay(1000L)
        view.autoScrollTimer?.start()
    }
}
