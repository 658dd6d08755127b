/*
 * Supplies exactly two filter pages to a ViewPager2 from one category list and the current
 * selections. Page 0 gets date categories with the chosen date category, and the other page gets
 * trade categories with the chosen trade category.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentPagerAdapter2(
    fragmentActivity: FragmentActivity,
    @JvmField val data: CategoryList2,
    val dateCategory: ErrorPayload.DateCategory,
    val tradeCategory: ErrorPayload.TradeCategory
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 takes the trade branch, so only 0 and 1 are used.
        return if (position == 0) {
            // The cast throws ClassCastException unless the list is an ArrayList at runtime.
            PointHistoryFilterFragment.newInstance(data.dateCategories as ArrayList<ErrorPayload.DateCategory>, dateCategory)
        } else {
            PointHistoryFilterDialogFragment.newInstance(data.tradeCategories as ArrayList<ErrorPayload.TradeCategory>, tradeCategory)
        }
    }

    fun getData(): CategoryList2 = data
}
