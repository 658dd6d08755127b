/*
 * Applies the first filter of the chosen list: it becomes the view model's selected item, and its
 * start and end dates update the date filter.
 */
package app.ui

import com.milevo.payapp.menu.campus.activities.CampusRewardHistoryActivity

/**
 * filter select listener
 */
class CampusRewardSelectLambda(
    val activity: CampusRewardHistoryActivity,
) : Function1<DateFilterList, Unit> {
    override fun invoke(originalFilters: DateFilterList): Unit {
        // Index 0 is read with no check, so an empty dateFilters throws here.
        activity.getViewModel().selectedItem = originalFilters.dateFilters[0]
        activity.getAdapter().callback = activity
        activity.getViewModel().updateDateFilter(originalFilters.dateFilters[0].startDate, originalFilters.dateFilters[0].endDate)
    }
}
