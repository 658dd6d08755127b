package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.finance.widgets.sendmoney.PaycoMainFinanceSendMoneyInfoView

/**
 * Click on the send-money info area of the finance home: hands the click to the view's finance listener.
 */
class InfoClickListener(private val view: PaycoMainFinanceSendMoneyInfoView) : View.OnClickListener {
    override fun onClick(v: View) {
        view.listener?.onViewClicked(v)
    }
}
