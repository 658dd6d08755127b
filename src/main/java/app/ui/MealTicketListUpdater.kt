/*
 * Rebuilds the map screen's store markers and list from a merchant list response. invoke stores
 * the merchants on the activity and wraps each one in a LocationItem. It then redraws the markers
 * at the current map position, fills the list, and sets the reset button from the filter helper's
 * state.
 */
package app.ui

import com.milevo.payapp.menu.mealticket.map.MealTicketMapV2Activity

class MealTicketListUpdater(
    val activity: MealTicketMapV2Activity
) : Function1<MerchantListResponse2, Unit> {
    override fun invoke(merchantListResponse2: MerchantListResponse2) {
        activity.storeList = merchantListResponse2.merchants
        val stores = activity.storeList
        val items: MutableList<LocationItem> = mutableListOf()
        if (stores != null) {
            for (store in stores) {
                items.add(LocationItem(store))
            }
        }
        activity.locationItems = items
        activity.updateMarkers(
            activity.currentMap,
            activity.currentPosition,
            activity.locationItems
        )


        // When the new items count as empty, the list falls back to allLocationItems, while the
        // markers above still show only the new set.
        if (activity.isEmptyLocationList(activity.locationItems)
        ) {
            activity.updateLocationList(activity.allLocationItems)
        } else {
            activity.updateLocationList(activity.locationItems)
        }
        if (activity.filterHelper!!.filterState.isFiltered()) {
            activity.setInitializeButtonState(MealTicketMapV2Activity.InitializeButtonState.FILTER)
        } else {
            activity.setInitializeButtonState(MealTicketMapV2Activity.InitializeButtonState.NONE)
        }
    }
}
