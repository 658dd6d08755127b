/*
 * Click listener that clears the given amount input view by setting its amount to zero on every
 * tap.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.sendmoney.reserve.widget.ReserveRegistItemInputAmountView

class ResetAmountClickListener(val amountView: ReserveRegistItemInputAmountView) : View.OnClickListener {

    override fun onClick(view: View?) {
        amountView.setAmount(0)
    }
}
