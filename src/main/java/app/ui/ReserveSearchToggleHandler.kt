package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveSearchActivity

/** Forwards the observed flag to the reserve search activity. */
class ReserveSearchToggleHandler(private val activity: SendmoneyReserveSearchActivity) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        SendmoneyReserveSearchActivity.setProgressVisible(activity, show)
    }
}
