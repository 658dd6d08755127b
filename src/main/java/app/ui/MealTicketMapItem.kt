/*
 * View holder for a map row in the meal-ticket home adapter, plus a static entry that opens the
 * map screen for the adapter's label.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import com.milevo.payapp.menu.mealticket.map.MealTicketMapV2Activity

class MealTicketMapItem(
    private val item: MealTicketHomeAdapter,
    viewHolder: MapItemBinding
) : BaseItemViewHolder(item, viewHolder.itemView) {
    private val blackColor = R.color.payco_black
    private val viewHolder: MapItemBinding = viewHolder
    private val whiteColor = R.color.payco_white

    /**
     * Returns the binding as its concrete type for callers that need its views.
     */
    fun getHolder(): MapItemBinding {
        return viewHolder
    }

    companion object {
        /**
         * Records a tracking event first, then starts the map screen.
         */
        @JvmStatic
        fun openMap(item: MealTicketHomeAdapter, view: View?) {
            GaTracker.trackEvent("")
            MealTicketMapV2Activity.start(
                item.getContext(),
                MealTicketMapV2Activity.buildParams(item.label)
            )
        }
    }
}
