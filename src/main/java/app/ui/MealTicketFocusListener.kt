/*
 * Mirrors the focus changes of a view onto the delivery activity's input view, marking it as
 * focused or not.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.mealticket.merge.delivery.MealTicketDeliveryV2Activity

class MealTicketFocusListener(val activity: MealTicketDeliveryV2Activity) :
        View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        activity.binding!!.inputView.setFocused(hasFocus)
    }
}
