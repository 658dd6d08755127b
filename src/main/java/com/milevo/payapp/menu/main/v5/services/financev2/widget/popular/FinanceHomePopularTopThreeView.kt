/*
 * Shows a tabbed list of popular finance products, with one tab per category and a vertical
 * product list below. Setting financePopular or attaching the view to a window builds the category
 * tabs once, picks a random starting index and, after 350 ms, posts a TimerStarter that is built
 * around this view. Product clicks in the list go to the injected BannerListener4. Detaching
 * cancels and drops the rotation timer.
 */
package com.milevo.payapp.menu.main.v5.services.financev2.widget.popular

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.BannerListener4
import app.ui.PopularCategoryClickListener
import app.ui.PopularProductAdapter
import app.ui.PopularTabRotator
import app.ui.PopularTopThreeBinding
import app.ui.PopularTopThreeClickListener
import app.ui.TabSelectionListener5
import app.ui.TimerStarter
import com.milevo.payapp.menu.main.v5.services.financev2.widget.category.FinanceHomeCategoryTab
import com.milevo.payapp.model.home.financev2.products.popular.FinancePopular
import com.milevo.payapp.model.home.financev2.products.popular.PopularCategory
import com.milevo.payapp.toast.logger.Log2
import java.util.Random

class FinanceHomePopularTopThreeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * RelativeLayout.
     */
    val binding = PopularTopThreeBinding.inflate(LayoutInflater.from(context), this, true)

    var adapter: PopularProductAdapter

    var popular: FinancePopular? = null
    var eventListener: BannerListener4? = null

    var isInitialized = true

    var selectedIndex = -1
    var autoRotateTimer: CountDownTimer? = null
    var selectedCategory: PopularCategory? = null

    init {

        // Only assigned here; detaching cancels it and sets it to null.
        autoRotateTimer = PopularTabRotator(this)
        setupListeners()

        // The listener is read when a click happens, not when the adapter is built, so
        // setEventListener can be called after init and clicks with no listener are ignored.
        adapter = PopularProductAdapter(this.context) { product ->
            eventListener?.onBannerItemCallback(product)
        }


        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this.context)
            // Inside apply, a bare adapter would mean the RecyclerView's own property, so the
            // qualified this is needed to pass this view's field.
            adapter = this@FinanceHomePopularTopThreeView.adapter
        }
    }
    private fun setupListeners() {
        binding.topThreeLayout.setOnClickListener(PopularTopThreeClickListener(this))

        // 카테고리 영역 클릭 리스너
        binding.categoryLayout.setOnClickListener(PopularCategoryClickListener(this))

        // TabLayout의 탭 선택 이벤트에 대한 리스너 추가
        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener5(this))
    }

    var financePopular: FinancePopular?
        get() = popular
        set(value) {
            popular = value
            // The setter runs the tab setup right away, so assigning data to a view that is
            // already attached builds the tabs without waiting for another attach.
            startAutoRotation()
        }

    /**
     * Replaces the adapter and layout manager with new instances, dropping any items the old
     * adapter held.
     */
    private fun refreshAdapter() {
        adapter = PopularProductAdapter(context) { product ->
            eventListener?.onBannerItemCallback(product)
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@FinanceHomePopularTopThreeView.adapter
        }
    }

    //이벤트 주입
    fun setEventListener(listener: BannerListener4?) {
        this.eventListener = listener
    }

    /**
     * 자동 롤링 타이머 시작
     */
    private fun startAutoRotation() {
        if (popular != null) {
            if (popular?.categories.isNullOrEmpty()) return

            // Tabs that already exist mean setup has run, so the setter and onAttachedToWindow can
            // both call this without adding the tabs twice.
            if (binding.tabLayout.tabCount > 0) return

            val categories = popular?.categories ?: return

            addCategoryTabs(categories)
            // Picked only after the tabs are added, from 0 until the category count; with 3
            // categories it is 0, 1 or 2.
            selectedIndex = Random().nextInt(categories.size)

            Log2.d.print(TAG, "$selectedIndex")

            postDelayed(TimerStarter(this), 350)
        }
    }

    //자동롤링
    private fun rotateTab() {
        if (popular != null) {
            var categories: List<PopularCategory>? = null
            if (popular?.categories.isNullOrEmpty()) {
                return
            }
            // Uses the same guards as startAutoRotation, so once tabs exist this returns without
            // doing anything.
            if (binding.tabLayout.tabCount > 0) {
                return
            }

            categories = popular?.categories

            addCategoryTabs(categories!!)
            selectedIndex = Random().nextInt(categories.size)
            Log2.d.print(TAG, "$selectedIndex")
            postDelayed(TimerStarter(this), 350)
        }
    }

    //카테고리 탭
    private fun addCategoryTabs(categories: List<PopularCategory>) {
        if (categories.isEmpty()) {
            return
        }
        for (i in categories.indices) {
            val tab = binding.tabLayout.newTab()
            // The tag holds the category's position in the list.
            tab.tag = i
            val categoryTabView = FinanceHomeCategoryTab(context)
            categoryTabView.setCategory(categories[i])
            // Only the last tab shows its margin view; with 3 categories, tabs 0 and 1 hide it and
            // tab 2 shows it.
            if (i == categories.size - 1) {
                categoryTabView.setVisibleMarginView(true)
            } else {
                categoryTabView.setVisibleMarginView(false)
            }
            tab.customView = categoryTabView
            // Compares against selectedIndex as it stands when the tabs are built.
            if (i == selectedIndex) {
                tab.select()
            }
            binding.tabLayout.addTab(tab)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Does nothing until financePopular holds at least one category, or once the tabs are
        // built.
        startAutoRotation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 타이머 정리
        try {
            // Any exception thrown while cancelling is caught and ignored, so the field is always
            // cleared.
            autoRotateTimer?.cancel()
        } catch (e: Exception) {

        }
        autoRotateTimer = null
    }

    companion object {
        private const val TAG = ""
        /**
         * 8000 ms is 8 seconds.
         */
        private const val AUTO_ROTATE_INTERVAL_MS = 8000L
    }
}
