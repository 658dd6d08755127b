/*
 * Recomputes on every scroll whether the category list view should show. It passes true only while
 * the recycler's last completely visible position is below the category adapter's last index.
 */
package app.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.support.inquiry.write.widget.InquiryCategoryListView

class CategoryScrollListener(
        private val recyclerView: RecyclerView,
        private val categoryView: InquiryCategoryListView
) : RecyclerView.OnScrollListener()
{
    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int)
    {
        super.onScrolled(view, dx, dy)

        // The cast assumes a LinearLayoutManager, and any other layout manager throws
        // ClassCastException here.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val lastVisibleTabPosition = layoutManager.findLastCompletelyVisibleItemPosition()

        // With 5 category items, positions 0 to 3 pass true and 4 or more pass false; -1, meaning
        // no fully visible item, passes true.
        categoryView.binding.root.setVisible(lastVisibleTabPosition < (categoryView.adapter.itemCount - 1))
    }
}
