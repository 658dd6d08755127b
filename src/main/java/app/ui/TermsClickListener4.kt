/*
 * A click listener that forwards the holder's category to the adapter's onItemClick, and does
 * nothing while that category is null.
 */
package app.ui

import android.view.View

class TermsClickListener4(
    val item: InquiryCategoryViewHolder,
    val handler: InquiryCategoryAdapter
) : View.OnClickListener {
    override fun onClick(view: View?) {
        item.category?.let { handler.onItemClick(it) }
    }
}
