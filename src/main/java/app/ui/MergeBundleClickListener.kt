/*
 * Click handler for the merge-bundle bottom sheet. On any click it opens the merge-ticket
 * selection screen with the ticket's type, id, remaining count, merge limit and price, then
 * dismisses the dialog.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.mealticket.home.widgets.MealTicketMergeBundleBottomSheetView
import com.milevo.payapp.model.mealticket.MealTicket

class MergeBundleClickListener(
    private val bottomSheet: MealTicketMergeBundleBottomSheetView,
    private val ticket: MealTicket,
    private val dialog: MergeBundleBottomSheetDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        MealTicketDetailMergeTicketSelectActivity.start(
            bottomSheet.context,
            ticket.getTicketType(),
            ticket.mMealTicketId,
            ticket.mRestCount,
            ticket.ableMergeTicketMaxCount,
            ticket.price
        )
        dialog.dismiss()
    }
}
