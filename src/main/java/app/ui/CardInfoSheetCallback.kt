/*
 * Routes the card info screen's bottom sheet events through one selector switch and shares a
 * boolean holder with the caller. Each listener method passes a fixed selector, and the case that
 * runs depends on that selector's remainder against a divisor mixed from MersenneRandom. One case
 * sets the shared flag. Another case reads the flag to decide whether to focus the input view or
 * run the activity's sheet-closed handling.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.cardinfo.PaycoPointCardIssuanceNamedUserInputCardInfoActivity
import kotlin.jvm.internal.Ref

class CardInfoSheetCallback(
    @JvmField val shownFlag: Ref.BooleanRef,
    @JvmField val activity: PaycoPointCardIssuanceNamedUserInputCardInfoActivity
) : BottomSheetListener {

    override fun onBottomSheetDialogDismiss() {
        dispatchCallback(408105)
    }

    override fun onBottomSheetDialogShow() {
        dispatchCallback(201896)
    }

    override fun onClickNegativeButton() {
        dispatchCallback(177697)
    }

    override fun onClickPositiveButton() {
        dispatchCallback(820589)
    }

    private fun dispatchCallback(selector: Int, vararg args: Any?): Any? {
        // Any remainder without its own case, including 7816 and 7877, returns null and does
        // nothing.
        return when (selector % (0x586c8949 xor MersenneRandom.nextInt())) {
            7815 -> {
                // shownFlag is held by reference, so a value set by this class or by the caller is
                // seen by both.
                if (shownFlag.element) {
                    PaycoPointCardIssuanceNamedUserInputCardInfoActivity.focusInput(
                        activity,
                        activity.binding.inputView
                    )
                } else {
                    PaycoPointCardIssuanceNamedUserInputCardInfoActivity.handleSheetClosed(activity)
                }
                null
            }
            7816, 7877 -> null
            7879 -> {
                // This is the only place the class writes the flag, and it only ever sets it to
                // true.
                shownFlag.element = true
                null
            }
            else -> null
        } as Any?
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        return dispatchCallback(selector, *args)
    }
}
