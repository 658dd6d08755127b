/*
 * Listener for the welfare card reissuance popup: dismissing the bottom sheet finishes the popup
 * activity, while showing it or clicking its buttons does nothing.
 */
package app.ui

import com.milevo.payapp.menu.welfarepoint.card.reissuance.popup.WelfarePointCardReIssuancePopupActivity

class WelfarePointCardReIssuanceListener(
    val welfarePointCardReIssuancePopupActivity: WelfarePointCardReIssuancePopupActivity
) : BottomSheetListener {

    override fun onBottomSheetDialogDismiss() {
        welfarePointCardReIssuancePopupActivity.finish()
    }

    override fun onBottomSheetDialogShow() {
    }

    override fun onClickNegativeButton() {
    }

    override fun onClickPositiveButton() {
    }
}
