/*
 * Opens a text screen for phoneNumber on click, using the stored view's context rather than the
 * clicked view.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.mealticket.detail.widget.MealTicketDetailKeyValueContactView

class ContactClickListener(val view: MealTicketDetailKeyValueContactView,
                           val phoneNumber: String) : View.OnClickListener {
    override fun onClick(it: View?) {
        ActivityLauncher7.openTextScreen(view.context, phoneNumber)
    }
}
