/*
 * Binds one coupon collection row: a vertical banner list fed by an adapter, a width-capped title
 * and subtitle, and "more" and toggle containers. Taps on either container go to onMoreClick. It
 * first checks the ranking's spread data for a category shortcut link. Failing that, it dispatches
 * on the ranking's more action: it either asks the owner to open a popup or expands or collapses
 * the list in place. Expanding and collapsing write the shared ranking's mExpand flag, refresh the
 * toggle views and banner list, and send a tracking event. Clicks do nothing until ranking is
 * assigned.
 */
package app.ui

import app.DensityUtil
import android.content.Context
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.CouponCollectionType.COUPON_COLLECTION
import app.ui.CouponCollectionType.COUPON_COLLECTION_MORE_ACTION
import app.ui.CouponCollectionType.COUPON_COLLECTION_MORE_LINK
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollectionRanking

/**
 * The owner supplies three callbacks: one for banner taps, one for popup requests (id, banners,
 * type, title) and one for shortcut link URLs.
 */
class CouponCollectionView(
  val binding: CouponCollectionBinding,
  val context: Context,
  val bannerClickListener: ((CouponCollectionBannerBase) -> Unit),
  val collectionListener: ((String, List<CouponCollectionBannerBasic>, COUPON_COLLECTION, String) -> Unit),
  val linkClickListener: ((String) -> Unit)
) : ItemViewHolder(binding.rootLayout) {
  companion object {

    
    val tag = ""
    
    const val collapsedItemCount = 8
    val expandTextRes = 
      ResourceIds6.string.coupon_banner_list_expand
    val collapseTextRes = 
      ResourceIds6.string.coupon_banner_list_collapse
  }
  
  /**
   * Data for the row currently bound; while it is null, onMoreClick returns without acting.
   */
  var ranking: CouponCollectionRanking? = null
  /**
   * The adapter is lazy but is first touched in init, which also hands it bannerClickListener.
   */
  private val adapter by lazy { CouponCollectionBannerAdapter(bannerClickListener) }
  private val accessibilityDelegate = RoleButtonAccessibilityDelegate()
  
  init {
    binding.recyclerView.apply {
      layoutManager = LinearLayoutManager(context)
      adapter = this@CouponCollectionView.adapter
    }
    
    binding.firstIcon.contentDescription = context.getString(ResourceIds6.string.coupon_launching_popup_more_view_coupon_label)
    binding.secondIcon.contentDescription = context.getString(ResourceIds6.string.coupon_launching_popup_more_view_coupon_label)
    binding.moreContainer.contentDescription = context.getString(ResourceIds6.string.coupon_launching_popup_more_view_coupon_label)
    // One delegate instance is shared by all four views, including toggleContainer, whose
    // description is set later on expand or collapse.
    ViewCompat.setAccessibilityDelegate(binding.firstIcon, accessibilityDelegate)
    ViewCompat.setAccessibilityDelegate(binding.secondIcon, accessibilityDelegate)
    ViewCompat.setAccessibilityDelegate(binding.moreContainer, accessibilityDelegate)
    ViewCompat.setAccessibilityDelegate(binding.toggleContainer, accessibilityDelegate)
    
    // Title and subtitle get the same maximum width, computed once from the context.
    val maxWidth = DensityUtil.getContentHeightPx(context, 20f, 50f)
    binding.run {
      titleView.maxWidth = maxWidth
      subtitleView.maxWidth = maxWidth
      // Both containers trigger the collection's configured "more" action
      this.moreContainer.setOnClickListener(this@CouponCollectionView::onMoreClick)
      this.toggleContainer.setOnClickListener(this@CouponCollectionView::onMoreClick)
    }
  }
  
  
  
  private fun onMoreClick(view: View) {
    ranking?.let { ranking ->
      ranking.mMoreData?.mSpread?.also {
        // A category shortcut link takes precedence: its URL goes to linkClickListener and the
        // early return skips popup, expand and collapse.
        if (it.linkType() == COUPON_COLLECTION_MORE_LINK.CATEGORY_SHORTCUT) {
          linkClickListener.invoke(it.mLinkUrl)
          return
        }
      }
      // A null action is treated as NONE, so the tap does nothing.
      when (ranking.getMoreAction() ?: COUPON_COLLECTION_MORE_ACTION.NONE) {
        COUPON_COLLECTION_MORE_ACTION.POPUP -> {
          ranking?.let {
            collectionListener.invoke(it.collectionId(), ranking.mBannerList, ranking.collectionType(), ranking.collectionTitle())
          }
        }
        COUPON_COLLECTION_MORE_ACTION.EXPAND -> {
          onMoreAction(COUPON_COLLECTION_MORE_ACTION.EXPAND)
        }
        COUPON_COLLECTION_MORE_ACTION.COLLAPSE -> {
          onMoreAction(COUPON_COLLECTION_MORE_ACTION.COLLAPSE)
        }
        else -> {}
      }
    }
  }
  
  /**
   * NONE and POPUP do nothing here, because popups are raised directly in onMoreClick.
   */
  private fun onMoreAction(action: COUPON_COLLECTION_MORE_ACTION) {
    when (action) {
      COUPON_COLLECTION_MORE_ACTION.NONE -> {}
      COUPON_COLLECTION_MORE_ACTION.POPUP -> {}
      COUPON_COLLECTION_MORE_ACTION.EXPAND -> {
        ranking?.let { ranking ->
          ranking.mExpand = true
          
          // When expanded, the text and description show the collapse label, i.e. the action the
          // next tap performs, and the arrow turns to 270 degrees.
          binding.toggleText.setText(collapseTextRes)
          binding.toggleArrow.rotation = 270f
          binding.toggleContainer.contentDescription = context.getString(collapseTextRes)
          // mExpand is set before getVisibleBanners is called, so the list is fetched after the
          // flag changes.
          adapter.setBanners(ranking.getVisibleBanners())
          
          val more = ranking.moreTitle()
          val link = ranking.moreUrl()
          // A null title or URL becomes an empty string before the tracking text is built.
          GaTracker.trackPage(Constants17.buildMoreText(more ?: "", link ?: "", COUPON_COLLECTION_MORE_ACTION.EXPAND))
        }
      }
      COUPON_COLLECTION_MORE_ACTION.COLLAPSE -> {
        ranking?.let { ranking ->
          ranking.mExpand = false
  
          binding.toggleText.setText(expandTextRes)
          // Mirrors the expand branch: expand label, arrow at 90 degrees, flag cleared before the
          // banner list is refetched.
          binding.toggleArrow.rotation = 90f
          binding.toggleContainer.contentDescription = context.getString(expandTextRes)
          adapter.setBanners(ranking.getVisibleBanners())
  
          val more = ranking.moreTitle()
          val link = ranking.moreUrl()
          GaTracker.trackPage(Constants17.buildMoreText(more ?: "", link ?: "", COUPON_COLLECTION_MORE_ACTION.COLLAPSE))
        }
      }
    }
  }
  
}
