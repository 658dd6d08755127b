/*
 * On click, reads the ticket's link button and passes its link type, detail URL, login type and
 * title to the dynamic menu launcher, using the detail view's context.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.mealticket.detail.widget.MealTicketDetailKVView
import com.milevo.payapp.model.mealticket.details.ValidMealTicketDetail

class MealTicketClickListener7(
    private val ticket: ValidMealTicketDetail,
    private val detailView: MealTicketDetailKVView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val button = ticket.getLinkButton()

        DynamicMenuLauncher.launch(
            detailView.context,
            button,
            DynamicMenuLauncher.Where.None,
            button.mLinkType,
            button.mDetailUrl,
            button.mLoginType,
            button.mTitle
        )
    }
}
