/*
 * Hides the popular product view's container when run.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.financev2.widget.popularrecommend.FinanceHomePopularBenefitPopularProductView

class HidePopularProductRunnable(private val view: FinanceHomePopularBenefitPopularProductView) :
    Runnable {
    override fun run() {
        // 8 is View.GONE, so the container also stops taking layout space.
        view.binding.container.visibility = 8
    }
}
