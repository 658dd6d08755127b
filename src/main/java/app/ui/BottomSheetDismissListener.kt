/*
 * Finishes the activity when the bottom sheet is dismissed while the shared flag is still false;
 * the show and button callbacks do nothing.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.userstatus.PaycoPointCardIssuanceUserStatusActivity
import kotlin.jvm.internal.Ref

/**
 * 바텀시트가 닫힐 때 shown 이 false 이면 액티비티를 종료합니다.
 */
class BottomSheetDismissListener(
    private val shown: Ref.BooleanRef,
    private val activity: PaycoPointCardIssuanceUserStatusActivity
) : BottomSheetListener {
    override fun onBottomSheetDialogShow() {}

    override fun onBottomSheetDialogDismiss() {
        // The flag is a shared reference, so its value is read at dismiss time rather than when
        // the listener was built.
        if (!shown.element) {
            activity.finishActivity()
        }
    }

    override fun onClickPositiveButton() {}

    override fun onClickNegativeButton() {}
}
