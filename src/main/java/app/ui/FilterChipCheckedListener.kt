/*
 * Forwards a chip's checked change to its group's callback, choosing the callback method by the
 * group's filter type.
 */
package app.ui

import android.widget.CompoundButton
import com.milevo.payapp.menu.store.v2.onlineoffline.BottomFilterChipGroupView
import com.milevo.payapp.menu.store.v2.onlineoffline.FilterType

class FilterChipCheckedListener(
    private val chipGroup: BottomFilterChipGroupView,
    private val item: FilterOptions.Item) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        // The filter type is read on every change, not at construction, so it follows the group's
        // current type; any other type is ignored.
        when (this.chipGroup.filterType) {
            FilterType.CATEGORY -> this.chipGroup.callback.onItemChecked(this.item, isChecked)
            FilterType.TAG -> this.chipGroup.callback.onItemUnchecked(this.item, isChecked)
            else -> {
            }
        }
    }
}
