/*
 * A selection callback that marks tabs whose id equals tabIdFilter as selected, clears the rest,
 * and writes the list back to the view model.
 */
package app.ui

import app.ui.CouponPersonalTabs.PERSONAL_RELATED_TAB_TYPE
import kotlin.jvm.internal.Lambda

class PersonalTabSelector(private val viewModel: CouponViewModel3) :
    Lambda<Unit>(3),
    (String, PERSONAL_RELATED_TAB_TYPE, List<CouponCollectionTab>) -> Unit {

    override fun invoke(
        tabIdFilter: String,
        personalTabType: PERSONAL_RELATED_TAB_TYPE,
        banners: List<CouponCollectionTab>
    ) {
        val tabs = viewModel.pages.tabs

        for (tab in tabs) {
            if (tabIdFilter == tab.tabId) {
                tab.isSelected = true
                // Banners come from the matching tab, not from the passed arguments; a null
                // bannerList becomes empty, and a duplicate id repeats the update.
                viewModel.updateBanners(
                    personalTabType = tab.personalRelatedTabType(),
                    banners = tab.bannerList ?: emptyList()
                )
                viewModel.onTabSelected.invoke()
            } else {
                tab.isSelected = false
            }
        }
        viewModel.pages.setTabs(tabs)
    }
}
