/*
 * Holds the views for one coupon ad entry: two action buttons and a coupon grid two columns wide.
 * All setup runs once in init. Each button gets a click listener that is given this holder. The
 * grid gets its layout manager and a lazily built banner adapter that is also given this holder.
 */
package app.ui

import android.content.Context
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionCouponAdProductBanner
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.collection.IntegratedSearchCollectionCouponAdProduct

/**
 * 광고, 쿠폰 배너뷰 홀더.
 */
class CollectionCouponAdHolder(
    val binding: CouponBinding,
    val context: Context,
    val onBannerClick: ((IntegratedSearchCollectionCouponAdProductBanner) -> Unit),
    val onLinkClick: ((String) -> Unit)
) : ItemViewHolder34(binding.rootLayout) {

    /**
     * UI 렌더링에 필요한 쿠폰 광고 상품 데이터.
     */
    var product: IntegratedSearchCollectionCouponAdProduct? = null
        /**
         * Only this holder can assign the product, and it stays null until then.
         */
        private set

    /**
     * Built on first access, which happens in init when the grid's adapter is assigned.
     */
    private val adapter by lazy {
        CouponBannerAdapter3(this)
    }
    private val accessibilityDelegate = RoleButtonAccessibilityDelegate()

    /**
     * 뷰 생성 시점에 셋업 작업을 한다.
     */
    init {
        binding.primaryButton.setOnClickListener(CouponAdClickListener3(this))
        binding.secondaryButton.setOnClickListener(CouponAdClickListener(this))
        // Both buttons share this one delegate instance.
        ViewCompat.setAccessibilityDelegate(binding.primaryButton, accessibilityDelegate)
        ViewCompat.setAccessibilityDelegate(binding.secondaryButton, accessibilityDelegate)
        binding.couponRecyclerView.run {
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@CollectionCouponAdHolder.adapter
        }
    }

    companion object {
        const val EMPTY = ""
    }
}
