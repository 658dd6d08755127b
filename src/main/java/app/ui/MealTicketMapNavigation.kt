/*
 * View holder bound to the root layout of a meal ticket map item. Its static helper opens the meal
 * ticket map screen from the adapter's context.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.mealticket.map.MealTicketMapV2Activity

class MealTicketMapNavigation(
    private val fragmentArgs: MealTicketHomeAdapter,
    val mapInfo: MealTicketMapItemBinding
) : BaseViewHolder3(fragmentArgs, mapInfo.rootLayout) {

    companion object {
        @JvmStatic
        fun openMealTicketMap(adapter: MealTicketHomeAdapter, view: View) {
            // The view argument is not used; the intent is built with two null arguments and true.
            MealTicketMapV2Activity.startActivity(
                adapter.getActivityContext(),
                MealTicketMapV2Activity.createIntent(adapter.context, null, null, true)
            )
        }
    }
}
