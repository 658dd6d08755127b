/*
 * Click handler that opens the meal ticket home settings screen from the activity it holds.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.mealticket.home.MealTicketHomeActivity
import com.milevo.payapp.menu.mealticket.setting.MealTicketHomeSettingActivity

class MealTicketSettingsClickListener(
    val activity: MealTicketHomeActivity
) : View.OnClickListener {
    
    override fun onClick(view: View) {
        // The intent is built from the same activity that launches it.
        MealTicketHomeSettingActivity.startActivitySafely(activity, MealTicketHomeSettingActivity.createHomeSettingIntent(activity))
    }
}
