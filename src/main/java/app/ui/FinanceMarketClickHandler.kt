package app.ui

import com.milevo.payapp.menu.main.v5.services.finance.widgets.PaycoMainFinanceMarketView
import com.milevo.payapp.model.common.banner.Banner

/**
 * Click on a banner of the finance market section: hands it to the finance listener of the market view.
 */
class FinanceMarketClickHandler(private val marketView: PaycoMainFinanceMarketView) : (Banner) -> Unit {
    override fun invoke(banner: Banner) {
        marketView.paycoMainFinanceListener?.showItem(banner)
    }
}
