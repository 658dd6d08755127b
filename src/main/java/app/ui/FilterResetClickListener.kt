/*
 * Click handler for the meal-ticket map's reset control, which clears either an active keyword
 * search or the selected filters. It always hides the cluster result first, then branches on the
 * activity's search state. With a search active, it drops the search and shows the filtered or the
 * full merchant list. Otherwise it deselects every category and group, refreshes the chips and
 * shows all merchants. Each branch ends by setting the initialize-button state to match the list
 * it shows.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.mealticket.map.MealTicketMapV2Activity
import com.milevo.payapp.menu.mealticket.map.widget.MealTicketMapFilterView
import com.milevo.payapp.model.mealticket.MealTicketMerchantsGroup
import com.milevo.payapp.model.mealticket.map.MealTicketMerchantCategory

class FilterResetClickListener(
    private val holder: FilterBinding,
    private val activity: MealTicketMapV2Activity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val binding = holder
        val mapActivity = activity
        binding.mapView.setClusterResultVisibility(false)
        // Both conditions are needed to take this branch, so a keyword with an empty result list,
        // or results with no keyword, fall through to the filter-reset branch.
        if (!mapActivity.searchKeyword.isNullOrEmpty() && !mapActivity.searchResults.isNullOrEmpty()) {
            mapActivity.searchKeyword = null
            mapActivity.searchResults.clear()
            // Shows the filter view again once the search state is cleared.
            binding.filterView.visibility = View.VISIBLE
            // Filters are kept when a search is reset, so the filtered list and the FILTER button
            // state are restored while any filter is still selected.
            if (binding.filterView.hasSelectedFilter()) {
                MealTicketMapV2Activity.showMerchants(mapActivity, mapActivity.filteredMerchants)
                MealTicketMapV2Activity.setInitializeButtonState(mapActivity, MealTicketMapV2Activity.InitializeButtonState.FILTER)
            } else {
                MealTicketMapV2Activity.showMerchants(mapActivity, mapActivity.allMerchants)
                MealTicketMapV2Activity.setInitializeButtonState(mapActivity, MealTicketMapV2Activity.InitializeButtonState.NONE)
            }
        } else {
            val filterView = binding.filterView
            val categories: List<MealTicketMerchantCategory>? = filterView.merchantCategories
            // A null list is skipped, and the selection flags are changed in place on the objects
            // the filter view holds.
            if (categories != null) {
                val it = categories.iterator()
                while (it.hasNext()) {
                    val next = it.next()
                    next.isSelected = false
                }
            }
            val groups: List<MealTicketMerchantsGroup>? = filterView.merchantGroups
            if (groups != null) {
                val it2 = groups.iterator()
                while (it2.hasNext()) {
                    val next2 = it2.next()
                    next2.isSelected = false
                }
            }
            filterView.isNew = false
            // Chips are refreshed only after every flag is cleared, so they are drawn with nothing
            // selected.
            MealTicketMapFilterView.refreshChips(filterView)
            // The filtered list is emptied to match the now-empty selection before the full list
            // is shown.
            mapActivity.filteredMerchants.clear()
            MealTicketMapV2Activity.showMerchants(mapActivity, mapActivity.allMerchants)
            MealTicketMapV2Activity.setInitializeButtonState(mapActivity, MealTicketMapV2Activity.InitializeButtonState.NONE)
        }
    }
}
