/*
 * Restyles finance-home category tabs and refreshes the popular top-three view. A selected tab
 * gets bold white text and the selected background. Its category's items replace the adapter list,
 * and the more-view title is rebuilt from the category title. An unselected tab returns to normal
 * black text and the normal background. While isInitialized is true, one selection updates the
 * view and clears the flag without reporting, so only later selections reach eventListener.
 */
package app.ui

import com.milevo.payapp.R
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.milevo.payapp.menu.main.v5.services.financev2.widget.category.FinanceHomeCategoryTab
import com.milevo.payapp.menu.main.v5.services.financev2.widget.popular.FinanceHomePopularTopThreeView
import com.milevo.payapp.model.home.financev2.products.popular.PopularCategory
import com.milevo.payapp.toast.logger.Log2

/**
 * 탭 선택 리스너 클래스.
 */
class TabSelectionListener5(
    @JvmField val topThreeView: FinanceHomePopularTopThreeView
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A tab with no custom view is ignored. Any custom view must be a FinanceHomeCategoryTab,
        // or the cast throws.
        val categoryTab = tab?.customView as FinanceHomeCategoryTab? ?: return
        topThreeView.run {
            selectedCategory = categoryTab.category as PopularCategory?
            categoryTab.titleView.apply {
                setTypeface(null, Typeface.BOLD)
                setTextColor(
                    ContextCompat.getColor(context, R.color.payco_white)
                )
            }
            categoryTab.containerView.background =
                ContextCompat.getDrawable(
                    context,
                    FinanceHomeCategoryTab.selectedBackgroundRes
                )
            // The category's own items list becomes the adapter's list. A full
            // notifyDataSetChanged follows because no item-level changes are computed.
            adapter.items = categoryTab.category?.items as MutableList<Any?>
            adapter.notifyDataSetChanged()
            binding.titleText.text =
                StyledText.parse(
                    context.getString(
                        R.string.finance_home_product_more_view_button_label,
                        categoryTab.category?.title
                    )
                ) as CharSequence
            Log2.d.print(
                "",
                "${tab?.tag}"
            )
            // The tab tag must be an Int index. A null or non-Int tag throws here, after the view
            // has already been restyled.
            selectedIndex = tab?.tag as Int

            // The flag is reset before returning, so exactly one selection is swallowed and every
            // later one reports.
            if (isInitialized) {
                isInitialized = false
                return
            }

            // Nothing is reported when no category is selected or no eventListener is set.
            // Otherwise the title is appended to a string built at runtime.
            selectedCategory?.let { category ->
                eventListener?.onCategorySelected(
                    DualKeyStringDecoder.decode(
                        "",
                        (MaskSeed.seed() xor 0xffff8b08.toInt()).toShort(),
                        (MaskSeed.seed() xor 0xffffef88.toInt()).toShort()
                    ) + category.title
                )
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView
            ?.let { it as FinanceHomeCategoryTab }
            ?.run {
                titleView.apply {
                    setTypeface(null, Typeface.NORMAL)
                    setTextColor(
                        ContextCompat.getColor(context, R.color.payco_black)
                    )
                }
                // Unlike the text color, which uses the title view's context, this drawable is
                // resolved with topThreeView's context.
                containerView.background =
                    ContextCompat
                        .getDrawable(
                            topThreeView.context,
                            FinanceHomeCategoryTab.normalBackgroundRes
                        )
            }
    }

    /**
     * Reselecting the current tab changes nothing and sends no event.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
}
