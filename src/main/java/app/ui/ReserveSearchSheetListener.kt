/*
 * Bottom sheet listener that ignores dismiss, show and negative-button events and reacts only to
 * the positive button.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveSearchActivity

class ReserveSearchSheetListener(private val activity: SendmoneyReserveSearchActivity) : BottomSheetListener {
    override fun onBottomSheetDialogDismiss() {
    }

    override fun onBottomSheetDialogShow() {
    }

    override fun onClickNegativeButton() {
    }

    override fun onClickPositiveButton() {
        // Hands the held activity to the static showShareOptions call on
        // SendmoneyReserveSearchActivity.
        SendmoneyReserveSearchActivity.showShareOptions(activity)
    }
}
