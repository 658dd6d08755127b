package app.ui

import android.view.View
import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketMergedView

/** The merged card's body click: hands it to the card's save entry point. */
class MealTicketSaveClickListener(private val view: MealTicketMergedView) : View.OnClickListener {
    override fun onClick(v: View) {
        MealTicketMergedView.onSaveClick(view, v)
    }
}
