/*
 * Shows a header with a collapsible content area that holds category tabs and a list of popular
 * benefit products. Setting popularBenefitProduct or attaching to a window calls bindCategories.
 * That method builds one tab per category only while the tab layout is empty, picks a random
 * index, logs it, and hides the content area after a short delay; tapping the header shows the
 * content again. Tab selections are stored in selectedTabIndex and sent to
 * categorySelectedListener. Product, more and close clicks go to eventListener, and the
 * auto-scroll timer is cancelled and dropped on detach.
 */
package com.milevo.payapp.menu.main.v5.services.financev2.widget.popularrecommend
import app.ui.StringUtils2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.tabs.TabLayout
import com.milevo.payapp.menu.main.v5.services.financev2.widget.category.FinanceHomeCategoryTab
import com.milevo.payapp.model.home.financev2.products.popularrecommend.PopularBenefitProduct
import com.milevo.payapp.model.home.financev2.products.popularrecommend.PopularBenefitProductCategory
import com.milevo.payapp.toast.logger.Log2

import app.ui.AccessibilityUtils
import app.ui.AutoScrollTimer
import app.ui.KeySeed
import app.ui.KeyTable
import app.ui.MersenneRandom
import app.ui.PayloadCodec
import app.ui.PayloadParser
import app.ui.PopularBenefitCategoryListener
import app.ui.PopularProductBinding
import app.ui.ProductAdapter
import com.milevo.payapp.R
import app.ui.RoleButtonAccessibilityDelegate
import app.ui.SecureSeed
import app.ui.SeedGenerator
import app.ui.StringCursor
import app.ui.TextDecoder
import app.ui.ThemeProductListener

import java.lang.reflect.InvocationTargetException
import java.util.Random

class FinanceHomePopularBenefitPopularProductView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's children are added to this LinearLayout
     * during construction, before init runs.
     */
    val binding = PopularProductBinding.inflate(LayoutInflater.from(context), this, true)

    var eventListener: ThemeProductListener? = null
    
    /**
     * Assigned by setupAdapter from init; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ProductAdapter

    /**
     * Created with the view and set to null in onDetachedFromWindow; nothing in this class creates
     * it again, so a view that is attached again has no timer.
     */
    private var timer: CountDownTimer? = AutoScrollTimer(context, this)

    /**
     * The setter calls bindCategories every time, but tabs are only built while the tab layout is
     * empty, so a later model does not rebuild the existing tabs.
     */
    var popularBenefitProduct: PopularBenefitProduct? = null
        set(value) {
            field = value
            bindCategories()
        }
    var category: PopularBenefitProductCategory? = null

    var categorySelectedListener: PopularBenefitCategoryListener? = null
    /**
     * Starts at -1, meaning no tab has been recorded yet; onTabSelected compares against it to
     * drop repeat selections of the same index.
     */
    var selectedTabIndex = -1
    /**
     * Passed to the category listener and cleared right after the first forwarded selection, so
     * only that first call sees true.
     */
    var firstBind = true

    companion object {
        @JvmField
        val tag: String = run {
            // Each code point is mapped through its KeyTable, moved back by three times key plus
            // its position, and collected; the result is computed once when the companion object
            // loads.
            val key = (SeedGenerator.seed() xor 0x1851).toShort()
            val encoded = ""
            val decoded = IntArray(encoded.length)
            val cursor = StringCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val table = KeyTable.forCodePoint(codePoint)
                decoded[index] = table.encode(table.decode(codePoint) - (key + key + key + index))
                index++
            }
            String(decoded, 0, index)
        }

        const val autoScrollIntervalMs = 8000L

        /**
         * Gap in milliseconds between bindCategories and the posted call that hides the content
         * area.
         */
        private const val openRunnableDelayMs = 350L
    }

    /**
     * Listeners and the adapter are set up before the title is loaded; binding already exists
     * because property initializers run before init.
     */
    init {
        bindClickListeners()
        setupAdapter()

        val titleResId = R.string.finance_home_popular_recommend_title
        // The title is loaded through reflection; the class and method names are encoded
        val targetClass = Class.forName(PayloadCodec.decode("", (SecureSeed.seed() xor 0x4899).toShort()))
        // The looked-up method takes a single primitive int, and it is called with the title
        // string resource id.
        val titleMethod = targetClass.getMethod(
                PayloadParser.decode("", (KeySeed.seed() xor 0x56a3).toShort()),
                Int::class.javaPrimitiveType
        )
        // The try block only catches InvocationTargetException; its cause is rethrown, so a
        // failure inside the called method reaches the constructor's caller as the original
        // exception.
        val title = try {
            titleMethod.isAccessible = true
            titleMethod.invoke(context, titleResId)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The invoke result is cast to String here, so a result of any other type throws
        // ClassCastException during construction.
        binding.titleText.text = StringUtils2.format(title as String)
        ViewCompat.setAccessibilityDelegate(binding.closeButton, RoleButtonAccessibilityDelegate())
    }

    // ---------------------------------------------------------
    // Lifecycle / Setup
    // ---------------------------------------------------------
    private fun bindClickListeners() {
        binding.headerView.setOnClickListener(::onHeaderClick)
        // Clicks on the content area are consumed without any action
        binding.contentView.setOnClickListener { }
        binding.moreButton.setOnClickListener(::onMoreButtonClick)
        binding.closeButton.setOnClickListener(::onCloseButtonClick)

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tabs without an Int tag are ignored; addCategoryTabs tags each tab with its
                // position in categories.
                val index = tab.tag as? Int ?: return
                // Selecting the index that is already stored does nothing, so the listener is not
                // told twice about the same category.
                if (selectedTabIndex == index) return

                selectedTabIndex = index

                popularBenefitProduct?.categories?.get(index)?.let { category ->
                    val categoryListener = categorySelectedListener ?: return

                    categoryListener.onItemSelected(category, firstBind)
                    if (firstBind) {
                        firstBind = false
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun setupAdapter() {
        adapter = ProductAdapter(context) { product ->
            product?.let {
                eventListener?.onProductClick(it)
            }
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified this is needed because, inside apply, a plain adapter would refer to
            // the RecyclerView's own adapter property.
            adapter = this@FinanceHomePopularBenefitPopularProductView.adapter
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Repeats the binding attempt on attach; it returns right away once tabs exist or when no
        // model is set.
        bindCategories()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Failures from cancel are swallowed so detaching never throws, and the reference is
        // cleared either way.
        try {
            timer?.cancel()
        } catch (e: Exception) {
        }
        timer = null
    }

    // ---------------------------------------------------------
    // Click handlers
    // ---------------------------------------------------------
    private fun onHeaderClick(view: View) {
        // The header only opens the content; a tap while the content is already visible does
        // nothing.
        if (binding.contentView.visibility == View.VISIBLE) {
            return
        }

        // When accessibility is enabled, the content appears at once without the fade, and a
        // selected event is sent from accessibilityView.
        if (AccessibilityUtils.isAccessibilityEnabled(context)) {
            binding.contentView.visibility = View.VISIBLE
            AccessibilityUtils.sendSelectedEvent(binding.accessibilityView)
            return
        }

        // Alpha is set to 0 before the view becomes visible, so the 400 ms fade runs from fully
        // transparent to opaque.
        binding.contentView.alpha = 0.0f
        binding.contentView.visibility = View.VISIBLE
        binding.contentView.animate().alpha(1.0f).setDuration(400)
    }

    private fun onMoreButtonClick(view: View) {
        eventListener?.onMoreClick()
    }

    private fun onCloseButtonClick(view: View) {
        eventListener?.onCloseClick()
    }

    // ---------------------------------------------------------
    // Event listener / Binding
    // ---------------------------------------------------------
    fun setEventListener(listener: ThemeProductListener?) {
        eventListener = listener
    }

    fun setCategorySelectedListener(listener: PopularBenefitCategoryListener?) {
        categorySelectedListener = listener
    }

    private fun bindCategories() {
        val model = popularBenefitProduct ?: return
        val categories = model.categories ?: return
        // The tabCount check makes the rest run at most once per view; an empty or missing
        // category list also stops here.
        if (categories.isNullOrEmpty() || binding.tabLayout.tabCount > 0) {
            return
        }

        addCategoryTabs(categories)

        // nextInt(n) returns a value from 0 to n-1, and n is at least 1 after the check above; for
        // example, three categories give 0, 1 or 2.
        selectedTabIndex = Random().nextInt(categories.count())

        val prefixKey = (MersenneRandom.seed() xor 0x2732).toShort()
        val prefixOffset = (MersenneRandom.seed() xor 0x51e5).toShort()
        val encodedPrefix = ""
        val decodedPrefix = IntArray(encodedPrefix.length)
        val prefixCursor = StringCursor(encodedPrefix)
        var prefixLength = 0
        // Each code point is moved forward by prefixKey, prefixOffset and its position; the
        // resulting text is followed by the chosen index in the debug log message.
        while (prefixCursor.hasNext()) {
            val codePoint = prefixCursor.nextCodePoint()
            val table = KeyTable.forCodePoint(codePoint)
            decodedPrefix[prefixLength] = table.encode(prefixKey + prefixLength + table.decode(codePoint) + prefixOffset)
            prefixLength++
        }
        val message = String(decodedPrefix, 0, prefixLength) + selectedTabIndex
        Log2.d.print(TextDecoder.decode("", (MersenneRandom.seed() xor 0xd2).toShort()), message)

        // Runs on the view's handler 350 ms later, so the content area starts visible and then
        // closes.
        postDelayed({
            clearView(binding.contentView)
        }, openRunnableDelayMs)
    }

    private fun clearView(view: View) {
        // An already hidden view is left alone, and a view with no context is skipped.
        if (view.visibility == View.GONE) {
            return
        }

        val context = view.context ?: return
        if (AccessibilityUtils.isAccessibilityEnabled(context)) {
            view.visibility = View.GONE
            AccessibilityUtils.sendSelectedEvent(binding.accessibilityView)
            return
        }

        // After the fade, alpha is set back to 1 while the view is hidden, so the accessibility
        // path in onHeaderClick shows it fully opaque.
        view.animate().alpha(0.0f).setDuration(400).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                view.alpha = 1.0f
                view.visibility = View.GONE
            }
        })
    }

    private fun addCategoryTabs(categories: List<PopularBenefitProductCategory>) {
        if (categories.isNullOrEmpty()) {
            return
        }

        categories.size.let { categoriesCount ->
            for (i in 0 until categoriesCount) {
                val tab = binding.tabLayout.newTab()
                tab.tag = i

                val tabView = FinanceHomeCategoryTab(context).apply {
                    category = categories[i]

                    // Only the last tab shows its margin view; for three categories, only the tab
                    // at index 2 gets true.
                    if (i == categories.count() - 1) {
                        setVisibleMarginView(true)
                    } else {
                        setVisibleMarginView(false)
                    }
                }

                tab.customView = tabView

                if (i == selectedTabIndex) {
                    tab.select()
                }
                binding.tabLayout.addTab(tab)
            }
        }
    }

}
