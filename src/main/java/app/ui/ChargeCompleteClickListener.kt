package app.ui

import com.milevo.payapp.R
import android.view.View
import com.milevo.payapp.menu.point.charge.giftcard.ChargeCompleteActivity

class ChargeCompleteClickListener(
    val activity: ChargeCompleteActivity, val params: DialogMessage3,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Falls back to the default alert title when none is given
        val title = params.title ?: activity.getString(R.string.alertdialog_title)
        PaycoAlertDialog.showAlert(activity, title, params.message)
    }
}
