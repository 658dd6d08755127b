/*
 * When invoked, it resumes the monthly brand view by clearing its paused flag.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.point.widget.monthlybrand.PaycoMainPointMonthlyBrandView

class MonthlyBrandResumeLambda(private val view: PaycoMainPointMonthlyBrandView) : () -> Unit {
    override fun invoke() {
        view.paused = false
    }
}
