/*
 * Tab listener for a finance theme view. When a tab is selected, it styles that tab, shows the
 * category's title and subtitle, logs an event and replaces the adapter's products with that
 * category's items. selectedCategory is assigned first and then read back, so the texts and the
 * log run only when the tab has a category. When a tab is unselected, its styling reverts.
 * Reselection does nothing.
 */
package app.ui

import android.graphics.Typeface

import androidx.core.content.ContextCompat

import com.google.android.material.tabs.TabLayout
import com.milevo.payapp.menu.main.v5.services.financev2.widget.category.FinanceHomeCategoryTab
import com.milevo.payapp.menu.main.v5.services.financev2.widget.theme.v2.FinanceHomeThemeProductView
import com.milevo.payapp.model.home.financev2.products.theme.ThemeCategory

/**
 * Finance home theme 탭 변경 리스너
 */
class FinanceThemeTabListener(
    val themeView: FinanceHomeThemeProductView
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Nothing happens when the tab or its custom view is null, and a custom view of any other
        // type makes the cast throw.
        tab?.let { selectedTab ->
            (selectedTab.customView as FinanceHomeCategoryTab?)?.let { categoryTab ->
                themeView.selectedCategory = categoryTab.category as ThemeCategory?
                themeView.selectedCategory?.let { category ->
                    themeView.eventListener?.logEvent(
                        StringDecoderU.decode("", (SeedSourceQ.seed() xor 0xffff8681.toInt()).toShort()) + category.title
                    )
                    themeView.binding.titleText.text = category.categoryTitle.toDisplayText()
                    themeView.binding.subtitleText.text = category.categorySubtitle.toDisplayText()
                    "${themeView.binding.titleText.text}${themeView.binding.subtitleText.text}".also {
                        themeView.binding.container.contentDescription = it
                    }
                }
                // The styling runs even when the tab has no category, because it sits outside the
                // selectedCategory block.
                categoryTab.titleView.apply {
                    setTypeface(null, Typeface.BOLD)
                    val colorRes = AppResources3.color.pds_payco_white
                    setTextColor(ContextCompat.getColor(context, colorRes))
                }
                categoryTab.containerView.background =
                    ContextCompat.getDrawable(themeView.context, FinanceHomeCategoryTab.getNormalBackgroundRes())
                // Products come from the tab's own category, not from selectedCategory. They
                // replace the whole list, and notifyDataSetChanged then redraws every row.
                themeView.adapter.apply {
                    var listOfThemeProductList: List<ThemeProductList> =
                        (categoryTab.category?.items as MutableList<ThemeProductList>) ?: arrayListOf()
                    products = listOfThemeProductList
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Undoes the selection styling with normal weight and black text, and sets a different
     * background resource from the one used on selection.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        (tab?.customView as FinanceHomeCategoryTab?)?.let { categoryTab ->
            categoryTab.titleView.apply {
                setTypeface(null, Typeface.NORMAL)
                val colorRes = AppResources3.color.pds_payco_black
                setTextColor(ContextCompat.getColor(context, colorRes))
            }
            categoryTab.containerView.background =
                ContextCompat.getDrawable(themeView.context, FinanceHomeCategoryTab.getSelectedBackgroundRes())
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // No-op
    }
}
