/*
 * Applies a merchant filter to the map activity's filter view. It first wires the activity, as
 * FilterListener, into the view, and sets a click listener on the view's root. It then marks as
 * selected each category whose code, and each group whose tag text, matches the activity's saved
 * selections. The lists go to the view with the isNew flag, and a merchant load is then launched
 * in the view model's coroutine scope.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.mealticket.map.MealTicketMapV2Activity
import com.milevo.payapp.model.mealticket.MealTicketMerchantsGroup
import com.milevo.payapp.model.mealticket.map.MealTicketMerchantCategory
import com.milevo.payapp.model.mealticket.map.MealTicketMerchantFilter
import kotlinx.coroutines.launch

class FilterApplyAction(val activity: MealTicketMapV2Activity) :
    Function1<MealTicketMerchantFilter?, Unit> {
    override fun invoke(filter: MealTicketMerchantFilter?) {
        val binding = activity.binding!!
        val filterListener = activity as FilterListener
        val filterView = binding.filterView
        filterView.horizontalFilterListener = filterListener
        val view = filterView.binding!!.root
        view.setOnClickListener(MealTicketMapFilterClickListener(filterListener, filterView))
        // A null filter throws here, after the listeners have already been attached.
        filter!!
        val categoryList = activity.selectedCategoryCodes
        if (categoryList != null) {
            val categories = filter.categories() as Collection<*>?
            if (categories != null && categories.isNotEmpty()) {
                val filters = filter.categoryList
                for (merchantCategory in filters) {
                    for (code in categoryList) {
                        if (StringUtils2.isEqual(merchantCategory.code, code)) {
                            merchantCategory.isSelected = true
                            // Stops at the first match. Flags are only set, never cleared: with
                            // saved codes A and C and categories A, B, C, category B keeps
                            // whatever state it had.
                            break
                        }
                    }
                }
            }
        }

        val groupList = activity.selectedGroupTags
        if (groupList != null) {
            val groups = filter.groups() as Collection<*>?
            if (groups != null && groups.isNotEmpty()) {
                val groupList2 = filter.groupList
                for (group in groupList2) {
                    for (tag in groupList) {
                        if (StringUtils2.isEqual(group.groupTag.toString(), tag)) {
                            group.isSelected = true
                            break
                        }
                    }
                }
            }
        }

        val categoryList2 = filter.categoryList
        // The view gets copies of the lists, and a null list stays null.
        val list: MutableList<MealTicketMerchantCategory>? = categoryList2?.toMutableList()
        val merchantGroups = filter.groupList
        val groups: MutableList<MealTicketMerchantsGroup>? = merchantGroups?.toMutableList()
        filterView.setFilterList(list, groups)
        val isNew = activity.isNew
        filterView.setIsNew(isNew)
        val viewModel = activity.obtainViewModel() as MerchantFilterViewModel
        // The load runs asynchronously and is cancelled if the view model is cleared.
        viewModel.viewModelScope.launch { MerchantsLoader(viewModel).load() }
    }
}
