/*
 * Shows a two-tab filter panel, with date first and trade second, above a ViewPager2 whose pages
 * come from FragmentPagerAdapter2. setViewWithData is the entry point. It installs the adapter and
 * keeps the chosen date and trade filters in the public fields. It then rebuilds both tabs with
 * titles fetched by reflection on the context, compacts the tab views, wires the tab and page
 * listeners and selects the starting tab. setItemVisible toggles a tab's indicator, so it must be
 * called after the tabs exist.
 */
package com.milevo.payapp.menu.point.history.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import app.ui.AppUtils2
import app.ui.ByteUtils2
import app.ui.CategoryList2
import app.DensityUtil
import app.ui.FilterTabLayoutGetter
import app.ui.FilterViewPagerProvider
import app.ui.FragmentPagerAdapter2
import app.ui.ItemSelector
import app.ui.MersenneRandom
import app.ui.PageChangeListener5
import app.ui.PcgRandom
import app.ui.PointHistoryTabSelectedListener
import app.ui.RegisterBank
import app.ui.ResourceIds6
import app.ui.SeedGenerator
import app.ui.SeedProviderT
import app.ui.ShiftStrategy
import app.ui.ShortTable
import app.ui.StringCursor
import app.ui.TextDecoder
import app.ui.ErrorPayload
import com.google.android.material.tabs.TabLayout
import com.milevo.payapp.base.compat.PaycoCompatActivity
import java.lang.reflect.InvocationTargetException

/**
 * The three-argument constructor inflates the layout into this view, and both shorter constructors
 * delegate to it with null attributes and style 0.
 */
class PaycoPointHistoryListV2FilterDialogView : LinearLayout {
    /**
     * Only setViewWithData assigns these two fields, so reading either one before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tradeFilter: ErrorPayload.TradeCategory
    lateinit var dateFilter: ErrorPayload.DateCategory
    /**
     * Each lazy initializer runs on first access and its result is cached, so every later call
     * works with the same TabLayout and ViewPager2.
     */
    private val tabLayout: TabLayout by lazy(FilterTabLayoutGetter(this))
    private val viewPager: ViewPager2 by lazy(FilterViewPagerProvider(this))

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttrs: Int) : super(context, attrs, defStyleAttrs) {
        inflate(getContext(), ResourceIds6.layout.point_history_list_v2_filter_dialog_view, this)
    }

    /**
     * Existing tabs are cleared first so that repeated calls still leave exactly two. Index 0 is
     * the date tab and index 1 is the trade tab, and both setItemVisible and the selection at the
     * end rely on that order.
     */
    private fun initTabs(type: ItemSelector.FilterType) {
        if (tabLayout.tabCount > 0) {
            tabLayout.removeAllTabs()
        }
        val dateTabView = PaycoPointHistoryListV2FilterTabView(context)
        val tradeTabView = PaycoPointHistoryListV2FilterTabView(context)

        // Tab titles are resolved through reflection on the context
        val dateTitleContext = context
        val dateTitleId = ResourceIds6.string.point_history_tab_0
        // The owner class name and the method name are produced at run time. getMethod looks for a
        // public method that takes a single int, and a missing class or method throws
        // ClassNotFoundException or NoSuchMethodException.
        val dateTitleOwner = Class.forName(
            ByteUtils2.decodeMixed(
                "",
                (PcgRandom.current() xor 0x20d3).toShort(),
                (PcgRandom.current() xor 0x3394).toShort()
            )
        )
        val dateTitleMethod = dateTitleOwner.getMethod(
            AppUtils2.decodePair(
                "",
                (SeedGenerator.current() xor 0x1531).toShort(),
                (SeedGenerator.current() xor 0x23b9).toShort()
            ),
            Int::class.javaPrimitiveType
        )
        // The method is invoked on the context with the string resource id. An
        // InvocationTargetException is unwrapped so the caller sees the invoked method's own
        // exception, and a non-String result makes the cast below throw ClassCastException.
        val dateTitle = try {
            dateTitleMethod.isAccessible = true
            dateTitleMethod.invoke(dateTitleContext, dateTitleId)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        dateTabView.setViewWithData(dateTitle as String)

        val tradeTitleContext = context
        val tradeTitleId = ResourceIds6.string.point_history_tab_1
        val tradeTitleOwner = Class.forName(
            TextDecoder.decode("", (RegisterBank.current() xor 0x1d3b).toShort())
        )
        // toShort().toInt() keeps the low 16 bits and sign-extends them, so the value always lies
        // in -32768..32767; for example, 0x18001 becomes -32767.
        val tradeMethodOffset = (SeedProviderT.current() xor -4884).toShort().toInt()
        val tradeMethodShift = (SeedProviderT.current() xor -3926).toShort().toInt()
        val tradeMethodCodes = IntArray("".length)
        val tradeMethodCursor = StringCursor("")
        var tradeMethodLength = 0
        // Each code point is decoded by the ShiftStrategy chosen for it, has offset plus index
        // plus shift added, and is re-encoded. For example, a decoded value of 100 at index 2 with
        // offset 3 and shift -1 becomes 104. tradeMethodLength counts the codes written and bounds
        // the String built below.
        while (tradeMethodCursor.hasNext()) {
            val code = tradeMethodCursor.next()
            val strategy = ShiftStrategy.of(code)
            tradeMethodCodes[tradeMethodLength] =
                strategy.encode(tradeMethodOffset + tradeMethodLength + strategy.decode(code) + tradeMethodShift)
            tradeMethodLength++
        }
        val tradeTitleMethod = tradeTitleOwner.getMethod(
            String(tradeMethodCodes, 0, tradeMethodLength),
            Int::class.javaPrimitiveType
        )
        val tradeTitle = try {
            tradeTitleMethod.isAccessible = true
            tradeTitleMethod.invoke(tradeTitleContext, tradeTitleId)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        tradeTabView.setViewWithData(tradeTitle as String)

        tabLayout.addTab(tabLayout.newTab().setCustomView(dateTabView), 0)
        tabLayout.addTab(tabLayout.newTab().setCustomView(tradeTabView), 1)
        // The first child of the TabLayout is treated as the strip that holds the tab views, and
        // its children 0 and 1 are the two tabs just added.
        val tabStrip = tabLayout.getChildAt(0) as ViewGroup
        // Each tab loses its padding and minimum size so it wraps its custom view, and it takes a
        // right margin from DensityUtil.roundPx(11.0f). The cast assumes the strip gives its tabs
        // LinearLayout params.
        for (i in 0 until 2) {
            val tab = tabStrip.getChildAt(i)
            tab.setPadding(0, 0, 0, 0)
            tab.setMinimumWidth(0)
            tab.setMinimumHeight(0)
            val layoutParams = tab.layoutParams as LinearLayout.LayoutParams
            layoutParams.rightMargin = DensityUtil.roundPx(11.0f)
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            tab.layoutParams = layoutParams
        }
        // The listeners are attached before the selection below, so the chosen starting tab is
        // reported to them.
        tabLayout.addOnTabSelectedListener(PointHistoryTabSelectedListener(this))
        viewPager.registerOnPageChangeCallback(PageChangeListener5(this))
        // DATE selects the date tab, and every other FilterType falls through to the trade tab.
        if (type == ItemSelector.FilterType.DATE) {
            tabLayout.selectTab(tabLayout.getTabAt(0))
        } else {
            tabLayout.selectTab(tabLayout.getTabAt(1))
        }
    }

    /**
     * Uses the same mapping as the tab selection, with DATE going to index 0 and anything else to
     * index 1. The !! throws NullPointerException if the tabs have not been built yet, and a
     * custom view of any other class is left unchanged.
     */
    fun setItemVisible(type: ItemSelector.FilterType, isVisible: Boolean) {
        val customView = if (type == ItemSelector.FilterType.DATE) {
            tabLayout.getTabAt(0)!!.customView
        } else {
            tabLayout.getTabAt(1)!!.customView
        }
        if (customView is PaycoPointHistoryListV2FilterTabView) {
            if (isVisible) {
                customView.indicatorView.visibility = View.VISIBLE
            } else {
                // GONE is used rather than INVISIBLE, so the hidden indicator takes no space in
                // the tab.
                customView.indicatorView.visibility = View.GONE
            }
        }
    }

    /**
     * The adapter is replaced before the tabs are rebuilt. The date and trade filters are both
     * handed to the new adapter and kept in the fields for later readers.
     */
    fun setViewWithData(
        activity: PaycoCompatActivity,
        type: ItemSelector.FilterType,
        bankCategory: CategoryList2,
        dateFilter: ErrorPayload.DateCategory,
        tradeFilter: ErrorPayload.TradeCategory
    ) {
        viewPager.adapter = FragmentPagerAdapter2(activity, bankCategory, dateFilter, tradeFilter)
        this.dateFilter = dateFilter
        this.tradeFilter = tradeFilter
        if (tabLayout.tabCount > 0) {
            tabLayout.removeAllTabs()
        }
        val dateTabView = PaycoPointHistoryListV2FilterTabView(context)
        val tradeTabView = PaycoPointHistoryListV2FilterTabView(context)

        // Tab titles are resolved through reflection on the context
        val dateTitleContext = context
        val dateTitleId = ResourceIds6.string.point_history_tab_0
        // Here the class name is built from code points: each decoded value gets three times the
        // seed plus its index added. For example, a seed of 2 at index 1 adds 7.
        val dateClassSeed = (SeedGenerator.current() xor 0x368c).toShort().toInt()
        val dateClassCodes = IntArray("".length)
        val dateClassCursor = StringCursor("")
        var dateClassLength = 0
        while (dateClassCursor.hasNext()) {
            val code = dateClassCursor.next()
            val strategy = ShiftStrategy.of(code)
            dateClassCodes[dateClassLength] =
                strategy.encode(strategy.decode(code) + 3 * dateClassSeed + dateClassLength)
            dateClassLength++
        }
        val dateTitleOwner = Class.forName(String(dateClassCodes, 0, dateClassLength))
        val dateTitleMethod = dateTitleOwner.getMethod(
            ByteUtils2.decodeShifted(
                "",
                (SeedGenerator.current() xor 0xb2f).toShort(),
                (SeedGenerator.current() xor 0x4163).toShort()
            ),
            Int::class.javaPrimitiveType
        )
        val dateTitle = try {
            dateTitleMethod.isAccessible = true
            dateTitleMethod.invoke(dateTitleContext, dateTitleId)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        dateTabView.setViewWithData(dateTitle as String)

        val tradeTitleContext = context
        val tradeTitleId = ResourceIds6.string.point_history_tab_1
        // In this loop, each decoded code point gets (index * step) xor mask added. For example,
        // index 2, step 3 and mask 1 give 6 xor 1 = 7.
        val tradeClassMask = (MersenneRandom.current() xor -27875).toShort().toInt()
        val tradeClassStep = (MersenneRandom.current() xor -12809).toShort().toInt()
        val tradeClassCodes = IntArray("".length)
        val tradeClassCursor = StringCursor("")
        var tradeClassLength = 0
        while (tradeClassCursor.hasNext()) {
            val code = tradeClassCursor.next()
            val strategy = ShiftStrategy.of(code)
            tradeClassCodes[tradeClassLength] =
                strategy.encode((tradeClassLength * tradeClassStep xor tradeClassMask) + strategy.decode(code))
            tradeClassLength++
        }
        val tradeTitleOwner = Class.forName(String(tradeClassCodes, 0, tradeClassLength))
        val tradeMethodMask = (MersenneRandom.current() xor -2106).toShort().toInt()
        // 0xffffb415 is a Long literal in Kotlin, so toInt() takes its low 32 bits and yields a
        // negative Int before the xor.
        val tradeMethodStep = (MersenneRandom.current() xor 0xffffb415.toInt()).toShort().toInt()
        val tradeMethodCodes = IntArray("".length)
        val tradeMethodCursor = StringCursor("")
        var tradeMethodLength = 0
        while (tradeMethodCursor.hasNext()) {
            val code = tradeMethodCursor.next()
            val strategy = ShiftStrategy.of(code)
            // The key cycles through ShortTable.values by index modulo its size; with four
            // entries, index 5 uses entry 1. Each decoded value is then reduced by key xor (index
            // * step + mask).
            val key = ShortTable.values[tradeMethodLength % ShortTable.values.size].toInt()
            tradeMethodCodes[tradeMethodLength] = strategy.encode(
                strategy.decode(code) - (key xor (tradeMethodLength * tradeMethodStep + tradeMethodMask))
            )
            tradeMethodLength++
        }
        val tradeTitleMethod = tradeTitleOwner.getMethod(
            String(tradeMethodCodes, 0, tradeMethodLength),
            Int::class.javaPrimitiveType
        )
        val tradeTitle = try {
            tradeTitleMethod.isAccessible = true
            tradeTitleMethod.invoke(tradeTitleContext, tradeTitleId)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        tradeTabView.setViewWithData(tradeTitle as String)

        // From here on, the tab insertion, compaction, listener wiring and initial selection match
        // initTabs.
        tabLayout.addTab(tabLayout.newTab().setCustomView(dateTabView), 0)
        tabLayout.addTab(tabLayout.newTab().setCustomView(tradeTabView), 1)
        val tabStrip = tabLayout.getChildAt(0) as ViewGroup
        for (i in 0 until 2) {
            val tab = tabStrip.getChildAt(i)
            tab.setPadding(0, 0, 0, 0)
            tab.setMinimumWidth(0)
            tab.setMinimumHeight(0)
            val layoutParams = tab.layoutParams as LinearLayout.LayoutParams
            layoutParams.rightMargin = DensityUtil.roundPx(11.0f)
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            tab.layoutParams = layoutParams
        }
        tabLayout.addOnTabSelectedListener(PointHistoryTabSelectedListener(this))
        viewPager.registerOnPageChangeCallback(PageChangeListener5(this))
        if (type == ItemSelector.FilterType.DATE) {
            tabLayout.selectTab(tabLayout.getTabAt(0))
        } else {
            tabLayout.selectTab(tabLayout.getTabAt(1))
        }
    }

    companion object {
        const val TAB_DEFAULT_SPACING = 8
    }
}
