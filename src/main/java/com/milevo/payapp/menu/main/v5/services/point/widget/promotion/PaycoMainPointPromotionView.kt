/*
 * A LinearLayout widget that shows a point promotion: a title, a row of category tabs, an optional
 * background image and a paged list of banners for the selected category. Setting a
 * PointPromotion, or attaching to a window, rebuilds the title, tabs and image. Selecting a tab
 * splits that category's banners into pages of ten and returns to the first page. The previous and
 * next controls move selectedIndex within bannerPages, and updatePageIndicator pushes the current
 * page to the adapter and refreshes the page texts, while user actions go to eventListener when
 * one is set.
 */
package com.milevo.payapp.menu.main.v5.services.point.widget.promotion

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.EventListener
import app.ui.ImageLoader2
import app.ui.PointPromotionBannerAdapter
import app.ui.PointPromotionViewBinding
import app.ui.ResourceIds6
import app.ui.RoleButtonAccessibilityDelegate
import app.ui.SeedGenerator
import app.ui.StringDecoder2
import app.ui.ViewVisibility
import app.ui.fromHtml
import com.google.android.material.tabs.TabLayout
import com.milevo.payapp.menu.main.v5.services.point.data.PointPromotion
import com.milevo.payapp.menu.main.v5.services.point.data.PointPromotionBanner

class PaycoMainPointPromotionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: PointPromotionViewBinding
    
    companion object {
        @JvmField
        val emptyString: String = SeedGenerator.seed().let { seed ->
            StringDecoder2.decode(
                "",
                ((13159.inv() and seed) or (seed.inv() and 0x3367)).toShort(),
                (SeedGenerator.seed() xor 0x2edc).toShort()
            )
        }
    }
    
    var eventListener: EventListener? = null
    fun setEventListener(cxj: EventListener) {
        eventListener = cxj
    }
    
    var promotion: PointPromotion? = null
    /**
     * Stores the promotion and binds it at once; onAttachedToWindow binds again, so a promotion
     * set while detached is still shown.
     */
    fun setPointPromotion(value: PointPromotion) {
        promotion = value
        bindPromotion(this)
    }
    
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bindPromotion(this)
    }
    
    private fun bindPromotion(view: PaycoMainPointPromotionView){
        // With no promotion set, nothing in the view is changed.
        val promotion = promotion ?: return
        
        // 타이틀
        promotion.htmlTitle?.let { htmlTitle ->
            view.binding.titleTextView.text = htmlTitle.fromHtml()
        } ?: promotion.title?.let { title ->
            view.binding.titleTextView.text = title
        } ?: run {
            // Reached only when both htmlTitle and title are null; htmlTitle wins over title when
            // both are present.
            view.binding.titleTextView.text = view.context.getString(ResourceIds6.string.payco_main_point_promotion_title)
        }
        
        // 카테고리 탭
        if(promotion.categories != null){
            view.promotion?.categories?.let{
                // Old tabs are cleared first so that binding again, such as on each attach, does
                // not add a second set of tabs.
                if(binding.categoryTabLayout.tabCount > 0)
                    binding.categoryTabLayout.removeAllTabs()
                
                view.populateTabs(it)
            }
            
            // 탭 선택
            if(binding.categoryTabLayout.childCount > 0)
                // Tabs were added unselected, so selecting the first one fires onTabSelected,
                // which loads the first category's banners.
                binding.categoryTabLayout.getTabAt(0)?.select()
        }
        
        // 배경 이미지
        if(promotion.imageUrl.isNullOrEmpty()){
            // Both null and empty URLs hide the background image instead of loading it.
            ViewVisibility.setVisible(view.binding.backgroundImageView, false)
        } else {
            ViewVisibility.setVisible(view.binding.backgroundImageView, true)
            ImageLoader2.getInstance().loadImage(view.context, view.binding.backgroundImageView, promotion.imageUrl)
        }
    }
    
    private fun populateTabs(categories: List<String>) {
        if (categories.isEmpty()) return
        
        for (i in 0 until categories.size) {
            
            val tab = binding.categoryTabLayout.newTab().apply {
                // The tag holds the category index, which onTabSelected reads back to pick the
                // banner list at the same index.
                tag = i
                customView = PointPromotionCategoryTab(context).apply {
                    categoryName = categories[i]
                    
                    // Only the last tab shows its margin view; with three categories, tabs 0 and 1
                    // get false and tab 2 gets true.
                    if(i == categories.size-1){
                        setVisibleMarginView(true)
                    } else {
                        setVisibleMarginView(false)
                    }
                }
            }
            binding.categoryTabLayout.addTab(tab, false)
        }
    }
    
    // 페이징
    var selectedIndex = 0
    private var isFirstLoad = true
    private val accessibilityDelegate = RoleButtonAccessibilityDelegate()
    /**
     * Each inner list is one page of at most ten banners, rebuilt by bindSelectedTabIndex.
     */
    var bannerPages: List<List<PointPromotionBanner>> = emptyList()
    
    private lateinit var adapter: PointPromotionBannerAdapter
    
    /**
     * This block runs after the property initializers above it, so accessibilityDelegate and
     * bannerPages already exist when setupListeners and setupAdapter use them.
     */
    init {
        binding = PointPromotionViewBinding.inflate(LayoutInflater.from(context), this, true)
        setupListeners()
        setupAdapter()
    }
    
    private fun setupAdapter() {
        // Banner clicks pass phItemNo and landingUrl straight to the listener.
        adapter = PointPromotionBannerAdapter(context) { phItemNo, landingUrl ->
            eventListener?.onPointPromotionImageClick(phItemNo, landingUrl)
        }
        binding.bannerRecyclerView.layoutManager = LinearLayoutManager(binding.bannerRecyclerView.context)
        binding.bannerRecyclerView.adapter = adapter
    }
    
    
    private fun setupListeners() {
        // 이전 페이지
        binding.pagingLayout.setOnClickListener {
            // Only moves when not already on the first page; the listener hears the move, the
            // adapter is updated, then the change is reported with the new index.
            if (selectedIndex > 0) {
                selectedIndex--
                eventListener?.onPointPromotionMoveClick(selectedIndex)
                updatePageIndicator()
                eventListener?.onPointPromotionBannerChanged(selectedIndex)
            }
        }
        
        // 카테고리 탭 선택
        binding.categoryTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A tab without an Int tag is ignored; otherwise the page resets to 0 so the new
                // category always opens on its first page.
                val tagPosition = tab?.tag as? Int ?: return
                selectedIndex = 0
                
                // 탭 크기 늘리기
                (tab?.customView as? PointPromotionCategoryTab)?.apply {
                    setSelectedStyle(true)
                }
                
                bindSelectedTabIndex(tagPosition)
            }
            
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // 탭 크기 줄이기
                (tab?.customView as? PointPromotionCategoryTab)?.apply {
                    setSelectedStyle(false)
                }
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    
        // 타이틀 글씨
        binding.titleLayout.contentDescription = context.getString(ResourceIds6.string.payco_main_point_near_by_benefit_label)
        binding.titleLayout.setOnClickListener {
            eventListener?.onPointPromotionTitleClick()
        }
        ViewCompat.setAccessibilityDelegate(binding.titleLayout, accessibilityDelegate)
        
        // 다음 페이지
        binding.nextButton.setOnClickListener {
            // Stops at the last page; with three pages selectedIndex goes no higher than 2.
            if (selectedIndex < bannerPages.size - 1) {
                selectedIndex++
                eventListener?.onPointPromotionMoveClick(selectedIndex)
                updatePageIndicator()
                eventListener?.onPointPromotionBannerChanged(selectedIndex)
            }
        }
    }
    
    private fun bindSelectedTabIndex(index: Int){
        promotion?.let { promotion ->
            val bannersPerPage = 10
            // An index past the end of banners gives an empty list, and null banners leave
            // bannerPages empty; 23 banners chunk into pages of 10, 10 and 3.
            val bannerOnPages = promotion.banners?.getOrElse(index){ emptyList() }
            bannerPages = bannerOnPages?.chunked(bannersPerPage) ?: emptyList()
            
            updatePageIndicator()
        }
    }
    
    /**
     * Relies on selectedIndex being inside bannerPages, which the tab handler and paging buttons
     * keep. With no pages the adapter gets an empty list, the current page still reads 1 and the
     * total reads 0.
     */
    fun updatePageIndicator() {
        // 현재 페이지의 배너 목록
        adapter.setBanners(
            if (bannerPages.isEmpty()) ArrayList<PointPromotionBanner>()
            else bannerPages[selectedIndex] as MutableList<PointPromotionBanner>
        )
        
        // 인디케이터
        binding.currentPageTextView.text = (selectedIndex + 1).toString()
        binding.totalCountTextView.text = context.getString(ResourceIds6.string.payco_main_point_promotion_total_count, bannerPages.size)
        binding.pagingLayout.contentDescription = context.getString(
            ResourceIds6.string.payco_main_point_acc_more_view_paging,
            bannerPages.size,
            selectedIndex + 1
        )
    }
    
}
