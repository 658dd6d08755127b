/*
 * Records through a shared boolean ref whether the bottom sheet's positive button was pressed, and
 * acts on it only when the sheet is dismissed: a set flag shows the activity's card view,
 * otherwise the card sheet is dismissed.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardinfo.PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity
import kotlin.jvm.internal.Ref

internal class AnonymousCardInfoSheetListener(
    private val shown: Ref.BooleanRef,
    private val activity: PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity
) : BottomSheetListener {
    override fun onClickPositiveButton() {
        // This only records the choice; the screen changes later, when the sheet is dismissed.
        shown.element = true
    }

    override fun onClickNegativeButton() {
    }

    override fun onBottomSheetDialogShow() {
    }

    override fun onBottomSheetDialogDismiss() {
        // The flag comes from the creator through the ref, so it reflects any positive click
        // before this dismissal. A negative click leaves it unchanged.
        if (shown.element) {
            val cardView = activity.cardInfoHolder.cardView
            PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity.showCardView(activity, cardView)
        } else {
            PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity.dismissCardSheet(activity)
        }
    }
}
