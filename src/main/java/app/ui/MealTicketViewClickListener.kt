package app.ui

import android.view.View
import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketMasterView

/** The master card's detail button: hands the click to the card's pay entry point. */
class MealTicketViewClickListener(private val view: MealTicketMasterView) : View.OnClickListener {
    override fun onClick(v: View) {
        MealTicketMasterView.onPayClick(view, v)
    }
}
