/*
 * Supplies the amount TextView of a point history receive view on each call, looking it up by id
 * and returning null if the view has none.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.TextView
import com.milevo.payapp.menu.point.history.custom_view.PaycoPointHistoryListV2ReceiveView

class AmountViewProvider(private val view: PaycoPointHistoryListV2ReceiveView) : () -> TextView? {

    override fun invoke(): TextView? {
        return findAmountView()
    }

    fun findAmountView(): TextView? {
        return view.findViewById(R.id.amount_textview)
    }

}
