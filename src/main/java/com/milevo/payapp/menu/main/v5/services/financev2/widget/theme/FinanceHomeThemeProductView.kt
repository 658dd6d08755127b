/*
 * Shows a theme product as category tabs above a two-column grid of items. setFinanceThemeProduct
 * stores the product and tries to build the tabs, and attaching to a window tries again. Tabs are
 * built at most once, from the first product that has categories. Selecting a tab records the
 * category at that tab's position. Item clicks in the adapter go to whichever listener is set at
 * the time of the click.
 */
package com.milevo.payapp.menu.main.v5.services.financev2.widget.theme

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.tabs.TabLayout
import com.milevo.payapp.menu.main.v5.services.financev2.widget.category.FinanceHomeCategoryTab
import com.milevo.payapp.model.home.financev2.products.theme.FinanceThemeProduct
import com.milevo.payapp.model.home.financev2.products.theme.ThemeCategory
import app.ui.FinanceHomeEventListener
import app.ui.FinanceHomeThemeProductViewBinding
import app.ui.FinanceThemeProductAdapter

class FinanceHomeThemeProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var listener: FinanceHomeEventListener? = null

    private val binding = FinanceHomeThemeProductViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The listener is read when the click happens, so a click with no listener set does nothing.
     */
    val adapter = FinanceThemeProductAdapter(context) { item -> listener?.onThemeProductClick(item) }

    private var isSelected = true
    private var product: FinanceThemeProduct? = null
    var category: ThemeCategory? = null

    fun setEventListener(listener: FinanceHomeEventListener?) {
        this.listener = listener
    }

    fun setFinanceThemeProduct(product: FinanceThemeProduct?) {
        this.product = product
        refreshList()
    }

    fun getProduct(): FinanceThemeProduct? {
        return product
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refreshList()
    }

    init {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.isSelected) {
                    isSelected = true
                    // Tabs are added in category order, so tab position i maps to categories[i].
                    // If no product is stored, the category becomes null.
                    category = product?.categories?.get(tab.position)
                    refreshList()
                } else {
                    isSelected = false
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                isSelected = false
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        binding.recyclerView.apply {
            // Lays the items out in two columns.
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@FinanceHomeThemeProductView.adapter
        }
    }

    // Builds the category tabs once, when the product has categories
    private fun refreshList() {
        val tabCount = binding.tabLayout.tabCount
        // Example: on the first call with 3 categories, 3 tabs are added. On later calls tabCount
        // is 3, so nothing changes, even if the product now has different categories.
        if (product?.hasCategories() == true && tabCount <= 0) {
            addCategoryTabs(product?.categories!!)
        }
    }

    private fun addCategoryTabs(categories: List<ThemeCategory>) {
        categories.forEachIndexed { idx, item ->
            val tab = binding.tabLayout.newTab()
            // The tag stores the category's index in the list.
            tab.tag = idx
            tab.customView = FinanceHomeCategoryTab(context).apply {
                category = item
                // Only the last tab turns on its margin view. With 3 categories, that is index 2.
                setVisibleMarginView(idx == categories.size - 1)
            }
            // TabLayout selects the first tab added to an empty layout. This fires onTabSelected,
            // which sets category to categories[0].
            binding.tabLayout.addTab(tab)
        }
    }

    companion object {
        const val EMPTY_TEXT = ""
    }
}
