/*
 * Forwards a click on a meal ticket detail view to DynamicMenuLauncher with the view's context,
 * Where.None and the ticket's link button, including its link type, detail URL, login type and
 * title.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.mealticket.detail.widget.MealTicketDetailKVView
import com.milevo.payapp.model.mealticket.details.ValidMealTicketDetail

class MealTicketDetailClickListener5(
    val mealTicketDetail: ValidMealTicketDetail,
    val mealTicketDetailKVView: MealTicketDetailKVView,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val button = mealTicketDetail.getLinkButton()
        DynamicMenuLauncher.launch(
            mealTicketDetailKVView.context, button, DynamicMenuLauncher.Where.None,
            button.mLinkType, button.mDetailUrl, button.mLoginType, button.mTitle
        )
    }

}
