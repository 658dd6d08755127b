/*
 * Moves a single radio-style selection in an adapter: unchecks the old holder, checks this one,
 * records it, and reports the item.
 */
package app.ui

class RadioCheckAction(
    val adapter: SelectableListAdapter,
    val selectedIndex: Int,
    val holder: AppCardViewHolder,
    val position: Int,
    val item: CorporationInfo2,
) : Function0<Unit> {
    override fun invoke() {
        select()
    }

    fun select() {
        // Already-selected index means no toggling and no repeat listener call.
        if (adapter.selectedPosition == selectedIndex) {
            return
        }
        // On the first selection selectedHolder is null, so nothing is unchecked.
        adapter.selectedHolder?.toggleImageView?.isChecked = false
        holder.toggleImageView.isChecked = true
        adapter.selectedHolder = holder
        adapter.selectedPosition = position
        adapter.onItemSelected?.invoke(item)
    }
}
