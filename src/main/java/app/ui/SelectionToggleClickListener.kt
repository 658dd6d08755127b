/*
 * Toggles a tag. Selecting it first clears every item while holding the adapter's lock, and
 * deselecting touches only this tag. The callback gets the member if it is now selected, otherwise
 * null, and all rows then refresh.
 */
package app.ui

import android.view.View

class SelectionToggleClickListener(private val adapter: OptionListAdapter, private val member: TagSelection) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!member.selected) {
            synchronized(adapter) {
                for (item in adapter.items) {
                    item.selected = false
                }
            }
        }

        member.selected = !member.selected
        adapter.callbacks.onSelectionChanged(
            if (member.selected) member else null
        )
        adapter.notifyDataSetChanged()
    }
}
