/*
 * Bottom sheet listener for SendmoneyReserveSearchActivity that reacts only to the positive
 * button.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveSearchActivity

/**
 * 바텀시트 다이얼로그 리스너
 */
class ReserveSearchDialogListener(private val activity: SendmoneyReserveSearchActivity) : BottomSheetListener {
    override fun onClickPositiveButton() {
        activity.showShareOptions()
    }
    /**
     * Negative, show and dismiss events are accepted and ignored.
     */
    override fun onClickNegativeButton() {  }
    override fun onBottomSheetDialogShow() {  }
    override fun onBottomSheetDialogDismiss() {  }
}
