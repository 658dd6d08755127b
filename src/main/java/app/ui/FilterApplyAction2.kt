/*
 * Applies filter options to the store list, where pending category and tag codes stored on the
 * fragment take precedence over the options passed in.
 */
package app.ui

import kotlin.jvm.functions.Function1

class FilterApplyAction2(
    private val activity: StoreFragment2
) : Function1<FilterOptions, Unit> {
    override fun invoke(options: FilterOptions) {
        // When either pending list has codes, the matching categories and tags in the view model
        // are marked selected before the tab view is refreshed; codes with no match are skipped.
        if (activity.filter.isNotEmpty() || activity.restrictedproductTagCodes.isNotEmpty()) {
            val viewModel = activity.viewModel
            for (code in activity.filter) {
                viewModel.getCategories()?.firstOrNull { it.code == code }?.selected = true
            }
            for (code in activity.restrictedproductTagCodes) {
                viewModel.getTags()?.firstOrNull { it.code == code }?.selected = true
            }
            activity.filterTabView.setItems(
                activity.viewModel.getCategories(),
                activity.viewModel.getTags()
            )
            // Clearing both lists means the pending codes apply only once, and later calls take
            // the options branch and reload.
            activity.filter = ArrayList()
            activity.restrictedproductTagCodes = ArrayList()
            activity.loadStores(true)
        } else {
            activity.filterTabView.setItems(
                options.categories,
                options.tags
            )
            activity.reload()
        }
    }
}
