package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.finance.widgets.PaycoMainFinanceProductMallView

/**
 * Click on the product mall's alarm banner: hands the alarm banner to the finance listener.
 */
class ProductMallClickListener(private val mallView: PaycoMainFinanceProductMallView) : View.OnClickListener {
    override fun onClick(view: View) {
        val alarm = mallView.financeMarketAlarm ?: return
        mallView.paycoMainFinanceListener?.showItem(alarm)
    }
}
