package app.ui

import android.view.View
import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardinfo.PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity
import kotlin.jvm.internal.Ref

/**
 * Bottom sheet listener for the anonymous-user card info activity. A positive
 * click is remembered in [confirmed]; the dismiss handles the outcome.
 */
internal class SheetCallback(
    private val confirmed: Ref.BooleanRef,
    private val activity: PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity,
) : BottomSheetController.BottomSheetListener {
    override fun onClickPositiveButton() { confirmed.element = true }

    override fun onClickNegativeButton() { }

    override fun onBottomSheetDialogShow() { }

    override fun onBottomSheetDialogDismiss() { handleEvent() }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code % (0x586c8949 xor KeyRoot.value())) {
            7815 -> handleEvent()
            7879 -> confirmed.element = true
        }
        return null
    }

    /**
     * Runs when the sheet is dismissed:
     *
     *   - After a positive click: passes the binding's input view to the
     *     activity's `focusInput`.
     *   - Otherwise: calls the activity's `onInputCancelled`.
     */
    private fun handleEvent() {
        if (confirmed.element) {
            PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity.focusInput(
                activity,
                activity.binding.inputView as View,
            )
        } else {
            PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity.onInputCancelled(activity)
        }
    }
}
