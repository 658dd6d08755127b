package app.ui

import android.view.View
import com.milevo.payapp.menu.point.charge.giftcard.CashNPinInputActivity

// onClickListener that closes the CashNPinInputActivity when clicked.
class CloseOnClickListener2(
    private val activity: CashNPinInputActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
