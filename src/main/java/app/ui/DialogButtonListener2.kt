package app.ui

import com.milevo.payapp.menu.point.charge.account.view.PointChargeAccountCompleteActivity

class DialogButtonListener(val activity: PointChargeAccountCompleteActivity) : DialogListener {
    override fun onClickPositiveButton() {
        activity.finish()
    }
    override fun onClickNegativeButton() {
        // No do nothing
    }
}
