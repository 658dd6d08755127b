/*
 * Handles the confirm button of the meal ticket map's filter bottom sheet, and does nothing on the
 * other three sheet events. On confirm, it copies the primary filters, the secondary filters and
 * the isNew flag from the sheet's adapter into the filter bar. It then hides the cluster result
 * and moves the map to a target. Last, it sets the initialize button to FILTER if a filter is
 * applied and to NONE otherwise.
 */
package app.ui

import com.milevo.payapp.menu.mealticket.map.MealTicketMapV2Activity

class MealTicketMapFilterCallback(private val activity: MealTicketMapV2Activity) :
    BottomSheetListener {
    override fun onClickPositiveButton() {
        val list = activity.bottomFilterTabView?.adapter?.primaryFilters
        val list2 = activity.bottomFilterTabView?.adapter?.secondaryFilters
        val isNew = activity.bottomFilterTabView?.adapter?.isNew ?: false
        // Unlike the safe calls above, this throws if the activity's binding is null.
        val binding = activity.binding!!
        binding.filterBarView.setFilterList(list, list2)
        binding.filterBarView.setIsNew(isNew)
        binding.clusterView.setClusterResultVisibility(false)
        // If shouldUseFallback says the search target is unsuitable, the map moves to
        // fallbackTarget instead.
        if (MealTicketMapV2Activity.shouldUseFallback(activity, activity.searchTarget)) {
            MealTicketMapV2Activity.moveToTarget(activity, activity.fallbackTarget)
        } else {
            MealTicketMapV2Activity.moveToTarget(activity, activity.searchTarget)
        }
        if (activity.binding!!.filterBarView.isFilterApplied()) {
            MealTicketMapV2Activity.setInitializeButtonState(activity, MealTicketMapV2Activity.InitializeButtonState.FILTER)
        } else {
            MealTicketMapV2Activity.setInitializeButtonState(activity, MealTicketMapV2Activity.InitializeButtonState.NONE)
        }
    }

    override fun onClickNegativeButton() {
    }

    override fun onBottomSheetDialogShow() {
    }

    override fun onBottomSheetDialogDismiss() {
    }
}
