/*
 * Flips the enabled flag of the clicked CustomInfoItem and copies the new value onto the rows
 * after it. It stops at the list end, when bind returns false, or at a row that is not a
 * SelectableItem, then asks the adapter to redraw that range.
 */
package app.ui

import android.view.View

class CollectionClickListener(
    val owner: ViewItem,
    val adapter: CouponCategoryViewHolder,
    val items: List<Any>
) : View.OnClickListener {

    override fun onClick(view: View) {
        val lyk = owner as CustomInfoItem
        val bot = lyk.isEnabled
        // Evaluates to !bot, so each click flips the flag.
        lyk.isEnabled = (bot || 1 != 0) && (!bot || 1 == 0)
        val bot1 = lyk.isEnabled
        var bindingAdapterPosition = adapter.bindingAdapterPosition

        // Step past the clicked row using bitwise addition of 1.
        var i3 = 1
        // This carry loop adds one to the position; for example, 5 becomes 6.
        while (i3 != 0) {
            val i4 = bindingAdapterPosition xor i3
            i3 = (bindingAdapterPosition and i3) shl 1
            bindingAdapterPosition = i4
        }

        // Apply the new state to the following rows that belong to this group.
        var i4 = 0
        while (items.size > bindingAdapterPosition && adapter.bind(items.get(bindingAdapterPosition))) {
            val o = items.get(bindingAdapterPosition)

            if (o !is SelectableItem) {
                break
            }

            o.isEnabled = bot1
            bindingAdapterPosition++
            i4++
        }

        val bindingAdapter = adapter.bindingAdapter
        if (bindingAdapter != null) {
            // The range covers the clicked row plus every updated row, so clicking row 3 with rows
            // 4 and 5 updated gives start 3 and count 3.
            bindingAdapter.notifyItemRangeChanged(adapter.bindingAdapterPosition, i4 + 1)
        }
    }
}
