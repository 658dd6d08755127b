/*
 * Finishes the meal ticket invalid-detail activity when the bound view is clicked.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.mealticket.detail.MealTicketInvalidDetailV2Activity

/** 클릭 시 화면을 닫는다. */
class InvalidDetailClickListener(
    private val activity: MealTicketInvalidDetailV2Activity
) : View.OnClickListener {

    /**
     * The clicked view is ignored, so any click finishes the activity.
     */
    override fun onClick(v: View?) {
        this.activity.finish()
    }
}
