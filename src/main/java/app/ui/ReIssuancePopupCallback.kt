/*
 * Bottom-sheet listener whose only effect is finishing the given popup activity when the sheet is
 * dismissed; showing the sheet and button clicks do nothing.
 */
package app.ui

import com.milevo.payapp.menu.point.card.reissuance.popup.PaycoPointCardReIssuancePopupActivity

class ReIssuancePopupCallback(
    val activity: PaycoPointCardReIssuancePopupActivity
) : BottomSheetListener {

    override fun onBottomSheetDialogShow() {
    }

    override fun onBottomSheetDialogDismiss() {
        activity.finish()
    }

    override fun onClickPositiveButton() {
    }

    override fun onClickNegativeButton() {
    }
}
