/*
 * Binds one coupon collection row: a title and subtitle header with optional badges and one arrow
 * button, above a horizontally scrolling list of banners. The constructor wires the click
 * handlers, the swipe listener, the item spacing, the layout manager and the adapter once. After
 * that, each bind call restyles the header from the product and hands its banner list to that same
 * adapter. Arrow taps go through handleMoreClick, which reads the product stored by the last bind,
 * so taps do nothing until a non-null product has been bound.
 */
package app.ui

import app.DensityUtil
import com.milevo.payapp.R
import android.content.Context
import android.view.ViewConfiguration
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerDbProduct
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollectionDbProduct
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.TitleCouponCollectionBase

/**
 * spanCount is the number of rows in the horizontal grid; 1 gives a single row with plain gaps,
 * and any other value switches to the grid gap decoration.
 */
class CouponCollectionViewHolder3(
    val binding: CouponCollectionBinding2,
    val context: Context,
    val onBannerClick: (bannerProduct: CouponCollectionBannerBase) -> Unit,
    val onCollectionClick: ((collectionId: String, List<CouponCollectionBannerDbProduct>, CouponCollectionType.COUPON_COLLECTION, collectionName: String) -> Unit),
    val onLinkClick: ((link: String?) -> Unit),
    private val spanCount: Int = 1
) : CollectionViewHolder(binding.root) {
    companion object {
        const val TAG = ""

        // Tapping a title arrow opens a shortcut link directly, otherwise the whole collection.
        @JvmStatic
        fun handleMoreClick(holder: CouponCollectionViewHolder3) {
            // The page is tracked whenever a product is bound, using empty strings for a null
            // title or subtitle, even if the navigation below is skipped.
            val product = holder.product
            if (product != null) {
                val analyticsBridge = Constants17
                AnalyticsTracker.trackPage(analyticsBridge.buildMoreTextBridge(product.title ?: "", product.subtitle ?: ""))
            }

            // If mMoreData or mClamp is null, the analytics event above is the only effect of the
            // tap.
            holder.product?.mMoreData?.mClamp?.apply {
                if (this.linkType() == CouponCollectionType.COUPON_COLLECTION_MORE_LINK.CATEGORY_SHORTCUT) {
                    holder.onLinkClick.invoke(this.mLinkUrl)
                } else {
                    // The !! calls cannot fail here, because reaching this branch required product
                    // to be non-null in the safe-call chain above.
                    holder.onCollectionClick.invoke(
                        holder.product!!.collectionId(),
                        holder.product!!.mBannerList,
                        holder.product!!.collectionType(),
                        holder.product!!.collectionName()
                    )
                }
            }
        }
    }
    private val viewConfiguration = ViewConfiguration.get(context)
    /**
     * Read once per holder from the Context's ViewConfiguration, so the value is already scaled
     * for screen density.
     */
    val touchSlop = viewConfiguration.scaledTouchSlop
    var product: CouponCollectionDbProduct? = null
        private set
    /**
     * Public and mutable, and nothing in this class reads or writes them; the
     * SwipeInterceptListener added in init receives this holder and can reach them.
     */
    var dragStartX = 0f
    var dragStartY = 0f

    /**
     * Although lazy, the adapter is first touched in init when it is attached, so it is created
     * during construction; stable ids let the RecyclerView match items across full refreshes.
     */
    private val adapter by lazy {
        CouponBannerAdapter5(this.context, this.onBannerClick)
            .apply { setHasStableIds(true) }
    }

    /**
     * A single delegate instance serves both arrow buttons.
     */
    private val accessibilityDelegate = RoleButtonAccessibilityDelegate()

    init {
        // Both arrows run the same handler; bind decides which one, if either, is shown.
        binding.prevButton.setOnClickListener { handleMoreClick(this) }
        binding.nextButton.setOnClickListener { handleMoreClick(this) }
        binding.recyclerView.addOnItemTouchListener(SwipeInterceptListener(this))
        // Title and subtitle share one maximum width, computed once here rather than on each bind.
        val maxTextWidth = DensityUtil.getContentHeightPx(context, 20.0f, 50.0f)
        binding.titleText.maxWidth = maxTextWidth
        binding.subtitleText.maxWidth = maxTextWidth
        if (spanCount == 1) {
            binding.recyclerView.addItemDecoration(GapItemDecoration(binding.recyclerView.context, 12.0f))
        } else {
            binding.recyclerView.addItemDecoration(GridGapItemDecoration(binding.recyclerView.context, 12.0f, 10.0f, 2))
        }
        // With HORIZONTAL orientation, spanCount counts rows, so a spanCount of 2 lays the banners
        // out in two rows that scroll sideways.
        binding.recyclerView.layoutManager = GridLayoutManager(
            binding.recyclerView.context, spanCount, RecyclerView.HORIZONTAL, false
        )
        binding.recyclerView.adapter = adapter
        binding.prevButton.contentDescription =
            context.getString(R.string.coupon_launching_popup_more_view_coupon_label)
        binding.nextButton.contentDescription =
            context.getString(R.string.coupon_launching_popup_more_view_coupon_label)
        ViewCompat.setAccessibilityDelegate(binding.prevButton, accessibilityDelegate)
        ViewCompat.setAccessibilityDelegate(binding.nextButton, accessibilityDelegate)
    }

    fun bind(product: CouponCollectionDbProduct?) {
        // A null product is stored as well; the views then keep the content of the previous bind,
        // and arrow taps stop navigating.
        this.product = product
        
        this.product?.apply {
            ViewVisibility.setVisible(binding.titleText, isTitleVisible())
            ViewVisibility.setVisible(binding.subtitleText, isSubtitleVisible())
            ViewVisibility.setVisible(binding.titleBadge, isTitleBadgeVisible())
            ViewVisibility.setVisible(binding.subtitleBadge, isSubtitleBadgeVisible())
            
            // Any arrow value other than PREV or NEXT hides both buttons, the same as NONE.
            when(this.titleArrowIconVisible) {
                TitleCouponCollectionBase.TitleArrowIconVisible.NONE -> {
                    ViewVisibility.setVisible(binding.prevButton, false)
                    ViewVisibility.setVisible(binding.nextButton, false)
                }
                TitleCouponCollectionBase.TitleArrowIconVisible.PREV -> {
                    ViewVisibility.setVisible(binding.prevButton, true)
                    ViewVisibility.setVisible(binding.nextButton, false)
                }
                TitleCouponCollectionBase.TitleArrowIconVisible.NEXT -> {
                    ViewVisibility.setVisible(binding.prevButton, false)
                    ViewVisibility.setVisible(binding.nextButton, true)
                }
                else -> {
                    ViewVisibility.setVisible(binding.prevButton, false)
                    ViewVisibility.setVisible(binding.nextButton, false)
                }
            }
            
            // Text is written only for visible views, so a hidden view keeps any text left from an
            // earlier bind of this reused holder.
            if (isTitleVisible()) {
                binding.titleText.text = title
            }
            if (isSubtitleVisible()) {
                binding.subtitleText.text = subtitle
            }

            // Colours and badge backgrounds change only when a key has a value; otherwise the
            // styling from an earlier bind stays.
            if (hasColor(titleColorKey())) {
                binding.titleText.setTextColor(colorOf(titleColorKey()))
            }
            
            if (hasColor(subtitleColorKey())) {
                binding.subtitleText.setTextColor(colorOf(subtitleColorKey()))
            }

            if (hasBackground(titleBackgroundKey())) {
                binding.titleBadge.setBackgroundColor(backgroundOf(titleBackgroundKey()))
            }
            
            if (hasBackground(subtitleBackgroundKey())) {
                binding.subtitleBadge.setBackgroundColor(backgroundOf(subtitleBackgroundKey()))
            }
            
            // Both branches set a typeface, so a bold title from an earlier product is always
            // reset.
            if (isTitleBold()) {
                binding.titleText.setTypeface(null, android.graphics.Typeface.BOLD)
            } else {
                binding.titleText.setTypeface(null, android.graphics.Typeface.NORMAL)
            }

            if (isSubtitleBold()) {
                binding.subtitleText.setTypeface(null, android.graphics.Typeface.BOLD)
            } else {
                binding.subtitleText.setTypeface(null, android.graphics.Typeface.NORMAL)
            }
            
            // Without banners the adapter keeps its previous items; with banners
            // notifyDataSetChanged redraws every item, not just the ones that changed.
            if (hasBanners()) {
                adapter.apply {
                    items = mBannerList as MutableList<CouponCollectionBannerDbProduct>
                    notifyDataSetChanged()
                }
            }
        }
    }

}
