/*
 * Routes a bottom sheet's dismiss to one of two activity handlers. A positive click sets the
 * shared flag, so a later dismiss takes the confirmed path with the binding's target view. Without
 * that click, the canceled path runs.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.cardinfo.PaycoPointCardIssuanceNamedUserInputCardInfoActivity
import kotlin.jvm.internal.Ref

class SheetDismissCallbacks(
    val shownFlag: Ref.BooleanRef,
    val activity: PaycoPointCardIssuanceNamedUserInputCardInfoActivity
) : BottomSheetListener {

    override fun onBottomSheetDialogDismiss() {
        if (shownFlag.element) {
            PaycoPointCardIssuanceNamedUserInputCardInfoActivity.handleConfirmedDismiss(
                activity,
                activity.binding.targetView
            )
        } else {
            PaycoPointCardIssuanceNamedUserInputCardInfoActivity.handleCanceledDismiss(
                activity
            )
        }
    }

    override fun onBottomSheetDialogShow() {
    }

    override fun onClickNegativeButton() {
    }

    override fun onClickPositiveButton() {
        shownFlag.element = true
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        // Only two remainders of code by a seed-derived divisor trigger an action. Any other code
        // does nothing, and null is always returned.
        when (code % (0x586c8949 xor DispatchSeed.seed())) {
            7815 -> onBottomSheetDialogDismiss()
            7879 -> onClickPositiveButton()
        }
        return null
    }
}
