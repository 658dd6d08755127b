package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.financev2.widget.popularrecommend.FinanceHomePopularBenefitBenefitProductView

/**
 * Click on the benefit product card of the finance home's popular-benefit section: opens the product's page
 * through the section listener.
 */
class ProductClickListener3(private val view: FinanceHomePopularBenefitBenefitProductView) : View.OnClickListener {
    override fun onClick(v: View) {
        val url = view.benefitProduct?.url
        if (!url.isNullOrEmpty()) {
            view.eventListener?.openUrl(url)
        }
    }
}
