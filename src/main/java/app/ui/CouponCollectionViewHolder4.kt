/*
 * Binds one coupon collection row, whose header and footer taps either go to the given callbacks
 * or switch the nested banner list between expanded and collapsed. The collection being shown sits
 * in a public mutable property that is set from outside, and every click handler reads it and does
 * nothing while it is null. The nested list is fed by a lazily built adapter that is handed the
 * banner callbacks. Expanding or collapsing sets the collection's expand flag, swaps the footer
 * label, arrow angle and accessibility text, passes visibleBanners to the adapter again and logs a
 * page event.
 */
package app.ui

import app.DensityUtil
import com.milevo.payapp.R
import android.content.Context

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollectionNormal

class CouponCollectionViewHolder4(
    val binding: CouponCollectionBinding,
    private val context: Context,
    private val onBannerClick: (CouponCollectionBannerBase) -> Unit,
    private val onBannerItemClick: (CouponCollectionBannerBasic, CouponCollectionBannerAdapter4) -> Unit,
    val onMoreClick: (String, List<CouponCollectionBannerBasic>, CouponCollectionType.COUPON_COLLECTION, String) -> Unit,
    val onLinkClick: (String) -> Unit
) : ItemViewHolder(binding.root) {

    /**
     * Created on first access, which happens in init when it is attached to the recycler view; the
     * same instance is later used by handleMoreAction and clearItemExpanded.
     */
    private val adapter: CouponCollectionBannerAdapter4 by lazy {
        CouponCollectionBannerAdapter4(onBannerClick, onBannerItemClick)
    }
    /**
     * Must be assigned before taps matter; handleMoreAction writes mExpand on this object, so the
     * expanded state is kept on the model rather than in the holder.
     */
    var collection: CouponCollectionNormal? = null
    private val accessibilityDelegate = RoleButtonAccessibilityDelegate()

    init {
        // The header always goes to onMoreClick, whatever bannerMoreAction says.
        binding.headerLayout.setOnClickListener {
            val currentCollection = collection ?: return@setOnClickListener
            onMoreClick.invoke(
                currentCollection.title,
                currentCollection.mBannerList,
                currentCollection.collectionType,
                currentCollection.subTitle
            )
        }
        binding.footerLayout.setOnClickListener {
            val currentCollection = collection ?: return@setOnClickListener
            // 카테고리 숏컷은 별도로 링크 처리가능하도록
            val spread = currentCollection.mMoreData?.mSpread
            if (spread != null && spread.kindOf() == CouponCollectionType.COUPON_COLLECTION_MORE_LINK.CATEGORY_SHORTCUT) {
                onLinkClick(spread.mLinkUrl)
                return@setOnClickListener
            }

            // A null action counts as NONE, which reaches the empty else branch, so the footer tap
            // then does nothing.
            val action = currentCollection.bannerMoreAction ?: CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.NONE
            when (action) {
                CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.POPUP -> {
                    onMoreClick.invoke(
                        currentCollection.title,
                        currentCollection.mBannerList,
                        currentCollection.collectionType,
                        currentCollection.subTitle
                    )
                }
                CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.EXPAND -> {
                    handleMoreAction(action)
                }
                CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.COLLAPSE -> {
                    handleMoreAction(action)
                }
                else -> {

                }
            }
        }

        // One computed value caps the width of both icons.
        val viewMaxHeight = DensityUtil.getContentHeightPx(context, 20f, 50f)
        binding.leftIcon.maxWidth = viewMaxHeight
        binding.rightIcon.maxWidth = viewMaxHeight

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this.context)
            adapter = this@CouponCollectionViewHolder4.adapter
        }

        // The more icon, link icon and header all use the same spoken label.
        binding.moreIcon.contentDescription = context.getString(R.string.coupon_launching_popup_more_view_coupon_label)
        binding.linkIcon.contentDescription = context.getString(R.string.coupon_launching_popup_more_view_coupon_label)
        binding.headerLayout.contentDescription = context.getString(R.string.coupon_launching_popup_more_view_coupon_label)

        ViewCompat.setAccessibilityDelegate(binding.moreIcon, accessibilityDelegate)
        ViewCompat.setAccessibilityDelegate(binding.linkIcon, accessibilityDelegate)
        ViewCompat.setAccessibilityDelegate(binding.headerLayout, accessibilityDelegate)
        // The footer gets the button delegate here, but its contentDescription is only set later
        // by handleMoreAction.
        ViewCompat.setAccessibilityDelegate(binding.footerLayout, accessibilityDelegate)
    }

    /**
     * EXPAND shows the collapse label with the arrow at 270 degrees, and COLLAPSE shows the expand
     * label at 90 degrees; any other action is ignored. In both cases the flag is written before
     * visibleBanners is read for the adapter.
     */
    private fun handleMoreAction(action: CouponCollectionType.COUPON_COLLECTION_MORE_ACTION) {
        when (action) {
            CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.EXPAND -> {
                val currentCollection = collection ?: return
                currentCollection.mExpand = true
                binding.titleText.setText(COLLAPSE_LABEL_RES)
                binding.arrowView.rotation = 270f

                binding.footerLayout.contentDescription = context.getString(R.string.coupon_banner_list_collapse)
                adapter.setBanners(currentCollection.visibleBanners)

                // Null log code or name are replaced with empty strings so buildMoreText always
                // gets non-null text.
                GaTracker.trackPage(
                    CouponCollectionLoader.buildMoreText(
                        currentCollection.logCode ?: "",
                        currentCollection.logName ?: "",
                        CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.EXPAND
                    )
                )
            }

            CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.COLLAPSE -> {
                val currentCollection = collection ?: return
                currentCollection.mExpand = false
                binding.titleText.setText(EXPAND_LABEL_RES)
                binding.arrowView.rotation = 90f

                binding.footerLayout.contentDescription = context.getString(R.string.coupon_banner_list_expand)
                adapter.setBanners(currentCollection.visibleBanners)

                GaTracker.trackPage(
                    CouponCollectionLoader.buildMoreText(
                        currentCollection.logCode ?: "",
                        currentCollection.logName ?: "",
                        CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.COLLAPSE
                    )
                )
            }

            else -> {

            }
        }
    }

    /**
     * Looks up a banner by its code and returns early on a negative position, meaning no match.
     * Only a banner with a merchant name has its click reward turned off, and only that one row is
     * redrawn.
     */
    fun clearItemExpanded(lcmid: String) {
        val position = adapter.findPositionByCode(lcmid)
        if (position < 0) {
            return
        }
        if (adapter.banners[position].hasMerchantName()) {
            adapter.banners[position].setClickRewardEarnable(false)
            adapter.notifyItemChanged(position)
        }
    }

    companion object {
        val TAG: String = ""


        const val DEFAULT_LIMIT = 8



        // 확장/축소 관련 텍스트 변경부분
        val EXPAND_LABEL_RES = R.string.coupon_banner_list_expand
        /**
         * The label names the next action, so an expanded list shows the collapse text and a
         * collapsed list shows the expand text.
         */
        val COLLAPSE_LABEL_RES = R.string.coupon_banner_list_collapse
    }
}
