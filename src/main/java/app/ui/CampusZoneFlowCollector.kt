/*
 * Takes each value emitted by a flow as a list of store items and shows it on the campus map
 * screen: the count label, the store list view and the adapter.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.campus.activities.CampusZoneMapActivity
import com.milevo.payapp.toast.logger.Log2
import kotlinx.coroutines.flow.FlowCollector

class CampusZoneFlowCollector<T>(
    private val activity: CampusZoneMapActivity
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        onStoreListLoaded(value)
    }
    private fun onStoreListLoaded(it: T) {
        // Only the List type is checked at runtime, so a non-list value throws ClassCastException
        // while wrong element types pass.
        val list = it as List<Item>
        Log2.d.print("", "" + list.size + "")
        activity.binding.storeCountView.text = StringUtils2.normalize(
            activity.getString(
                R.string.store_nearby_store_count_format,
                list.size
            )
        )
        activity.binding.storeList.submitItems(list, animate = true, scrollToFirst = true)
        activity.adapter.submitList(list)
    }

}
