/*
 * A FrameLayout that shows a row of category tabs above a vertical product list. The constructors
 * register a tab listener that receives this view and attach the product adapter. Setting
 * financeThemeProduct or attaching to a window calls refreshTabs, which builds the tabs once,
 * picks a random starting tab and scrolls to it on the main dispatcher. Product clicks reach
 * eventListener as ProductDetail events.
 */
package com.milevo.payapp.menu.main.v5.services.financev2.widget.theme.v2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.milevo.payapp.menu.main.v5.services.financev2.widget.category.FinanceHomeCategoryTab
import com.milevo.payapp.model.home.financev2.products.theme.FinanceThemeProduct
import com.milevo.payapp.model.home.financev2.products.benefit.Product
import com.milevo.payapp.model.home.financev2.products.theme.ThemeCategory
import com.milevo.payapp.toast.logger.Log2

import app.ui.CharCodec
import app.ui.FinanceHomeListListener
import app.ui.FinanceHomeProductAdapter
import app.ui.FinanceThemeTabListener
import app.ui.KeyMask
import app.ui.KeySeed
import app.ui.KeyShift
import app.ui.ShortTable
import app.ui.StringCursor
import app.ui.TextCipher
import app.ui.TextDecoder
import app.ui.ViewLayoutFinanceHomeThemeProductBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FinanceHomeThemeProductView : FrameLayout {
    companion object {
        @JvmField
        val TAG: String = TextDecoder.decode("", (KeySeed.value() xor 0xffffed62.toInt()).toShort())
    }

    var eventListener: FinanceHomeListListener? = null
    /**
     * Property initializers run before the constructor body, so the binding exists when
     * addTabListener and setupRecyclerView use it.
     */
    val binding: ViewLayoutFinanceHomeThemeProductBinding = ViewLayoutFinanceHomeThemeProductBinding.inflate(LayoutInflater.from(context), this, true)

    var financeThemeProduct: FinanceThemeProduct? = null
        set(value) {
            field = value
            refreshTabs()
        }

    /**
     * Set by setupRecyclerView in the constructor, so it is initialized before any other member
     * can read it.
     */
    lateinit var adapter: FinanceHomeProductAdapter
    var selectedCategory: ThemeCategory? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        addTabListener()
        setupRecyclerView()
    }

    private fun refreshTabs() {
        val data = financeThemeProduct ?: return
        // The tabCount check makes repeated calls harmless: tabs are built only while the layout
        // is empty.
        if (data.hasCategories() && binding.tabLayout.tabCount <= 0) {
            val tabs = addCategoryTabs(data.categories!!)
            // A result of -1 means there were no categories, so there is nothing to scroll to.
            if (tabs >= 0) {
                // The scroll is dispatched rather than run inline, so it runs after this call
                // returns and the new tabs are added.
                CoroutineScope(Dispatchers.Main).launch {
                    binding.tabLayout.setScrollPosition(tabs, 0f, true)
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refreshTabs()
    }

    private fun addTabListener() {
        binding.tabLayout.addOnTabSelectedListener(FinanceThemeTabListener(this))
    }

    private fun setupRecyclerView() {
        adapter = FinanceHomeProductAdapter(context) { product: Product ->
            eventListener?.eventClick(FinanceHomeListEvent.ProductDetail(product))
        }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            // The qualified this is needed because, inside run, a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@FinanceHomeThemeProductView.adapter
        }
    }

    /**
     * Returns the index of the selected tab, or -1 for an empty list; with 4 categories and a
     * random pick of 2, tab 2 is added as selected and 2 is returned.
     */
    private fun addCategoryTabs(categories: List<ThemeCategory>): Int {
        if (categories.isEmpty()) return -1

        // A random category is selected initially
        categories.indices.random().let {
            // Log message: decoded prefix followed by the chosen index
            val shift = (KeyShift.value() xor 0xfffffc71.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.of(code)
                // Each code point is lowered by the table entry at count modulo the table size,
                // xor'd with shift plus count.
                codes[count] = codec.encode(codec.decode(code) - (ShortTable.values[count % ShortTable.values.size].toInt() xor (shift + count)))
                count++
            }
            val message = String(codes, 0, count) + it
            val logTag = TextCipher.decode(
                "",
                (KeyMask.value() xor 0x5e8e).toShort(),
                (KeyMask.value() xor 0x673e).toShort()
            )
            Log2.print(logTag, message)

            for (index in categories.indices) {
                binding.tabLayout.newTab().apply {
                    // The tab's tag holds its position in categories.
                    tag = index
                    customView = FinanceHomeCategoryTab(context).apply {
                        category = categories[index]
                        // Only the last tab shows its margin view.
                        if (index == categories.size - 1) {
                            setVisibleMarginView(true)
                        } else {
                            setVisibleMarginView(false)
                        }
                    }
                }.let { tab ->
                    binding.tabLayout.addTab(tab, index == it)
                }
            }
            return it
        }
    }
}
