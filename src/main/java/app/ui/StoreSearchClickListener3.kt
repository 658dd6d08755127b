/*
 * Click handler that opens the meal-ticket store search screen from the map activity.
 */
package app.ui

import android.content.Context
import android.view.View
import com.milevo.payapp.menu.mealticket.map.MealTicketMapV2Activity
import com.milevo.payapp.menu.mealticket.map.MealTicketStoreSearchActivity

internal class StoreSearchClickListener3(private val activity: MealTicketMapV2Activity) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = activity as Context
        // The clicked view is unused, and the intent is built from the activity itself as the
        // context.
        val intent = MealTicketStoreSearchActivity.createIntent(context)
        // Launching through the activity's launcher sends any result back to the callback that
        // launcher was registered with.
        activity.launcher.launch(intent)
    }
}
