/*
 * Handles a click in the meal-ticket merge bottom sheet by opening the bundle screen for the held
 * ticket, then dismissing the dialog.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.mealticket.bundle.MealTicketBundleActivity
import com.milevo.payapp.menu.mealticket.bundle.MealTicketBundleIntentExtra
import com.milevo.payapp.menu.mealticket.home.widgets.MealTicketMergeBundleBottomSheetView
import com.milevo.payapp.model.mealticket.MealTicket

class MealTicketBundleClickListener2 (
    private val bottomSheetView: MealTicketMergeBundleBottomSheetView,
    private val mealTicket: MealTicket,
    private val dialog: DialogType2
) : View.OnClickListener{

    override fun onClick(v: View){

        // The extra carries the ticket's key, id, remaining count, maximum mergeable count, price
        // and merged id; the sheet's context both builds and starts the intent.
        MealTicketBundleActivity.startBundleActivity(bottomSheetView.context,
            MealTicketBundleActivity.createIntent(bottomSheetView.context, MealTicketBundleIntentExtra(
                mealTicket.getTicketKey(),
                mealTicket.mMealTicketId, mealTicket.mRestCount, mealTicket.ableMergeTicketMaxCount,
                mealTicket.price, mealTicket.mMealTicketMergedId)))
        dialog.dismiss()
    }

}
