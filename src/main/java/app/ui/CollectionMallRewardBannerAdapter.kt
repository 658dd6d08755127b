/*
 * Binds mall reward banners to RecyclerView rows: each row gets a MallRewardBannerHolder, and
 * binding fills its image, titles, discount rate, price and accessibility text from the banner at
 * that position. Each banner sends its tracking request at most once, guarded by a flag stored on
 * the banner itself. Clicks go to the callback given at construction, and replacing the banners
 * list redraws every row.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionMallRewardBanner
import java.util.Objects

class CollectionMallRewardBannerAdapter(
    private val context: Context,
    private val onClickBannerItem: (IntegratedSearchCollectionMallRewardBanner) -> Unit,
) : RecyclerView.Adapter<ItemViewHolder>() {
    /**
     * Every assignment refreshes the whole list, so assign a new list to show changes; mutating
     * the current one sends no notification.
     */
    var banners: List<IntegratedSearchCollectionMallRewardBanner> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = BannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MallRewardBannerHolder(binding, parent.context) { onClickBannerItem(it) }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val banner: IntegratedSearchCollectionMallRewardBanner = this.banners[position]
        // The cast holds because onCreateViewHolder only creates MallRewardBannerHolder instances.
        val viewHolder = holder as MallRewardBannerHolder
        viewHolder.banner = banner

        if (viewHolder.banner != null) {
            val bannerVisible: IntegratedSearchCollectionMallRewardBanner = viewHolder.banner!!
            // The flag is set before the request, so rebinding the same banner while scrolling
            // does not send it again; banners with an empty trackingId are never requested.
            if (!bannerVisible.isClickTracked && !TextUtils.isEmpty(bannerVisible.trackingId)) {
                bannerVisible.isClickTracked = true
                HomeRequests.requestFeatureList(
                    viewHolder.context,
                    RequestParams3(),
                    bannerVisible.trackingId,
                    viewHolder.listener
                )
            }

            // Images load asynchronously through the listener; banners without one get the
            // fallback drawable at once, so a recycled row does not keep an earlier banner's
            // image.
            if (bannerVisible.hasImage()) {
                ImageLoader.getInstance().preloadBitmap(
                    viewHolder.context,
                    banner.imageUrl, BannerImageLoadListener(viewHolder, bannerVisible)
                )
            } else {
                viewHolder.binding.image.setImageResource(R.drawable.pds_img_default_fallback_image)
            }

            viewHolder.binding.title1.text = bannerVisible.mBenefitTitle1
            viewHolder.binding.title2.text = bannerVisible.mBenefitTitle2

            ViewVisibility.setVisible(
                viewHolder.binding.discountRate,
                !TextUtils.isEmpty(bannerVisible.mDiscountRatePrefix)
            )
            // Text is set only when a prefix exists; otherwise the view is hidden and may still
            // hold an earlier banner's text.
            if (!TextUtils.isEmpty(bannerVisible.mDiscountRatePrefix)) {
                viewHolder.binding.discountRate.text = bannerVisible.mDiscountRatePrefix
            }

            viewHolder.binding.price.text = bannerVisible.mBenefitPrice1

            // A null accessibleTitle becomes empty text; the description then adds the second
            // title, an optional max prefix, and the price formatted into the saving-unit string.
            var contentDescription: String =
                Objects.toString(bannerVisible.accessibleTitle, "")
                    .toString() + placeholder + bannerVisible.mBenefitTitle2
            if (!TextUtils.isEmpty(bannerVisible.mDiscountRatePrefix)) {
                contentDescription += placeholder + viewHolder.context.getString(
                    ResourceIds.string.coupon_search_acc_prefix_max
                )
            }
            contentDescription += "" + viewHolder.context.getString(
                ResourceIds.string.coupon_search_acc_saving_unit,
                bannerVisible.mBenefitPrice1
            )
            viewHolder.binding.container.contentDescription = contentDescription
        }
    }

    override fun getItemCount(): Int {
        return if (this.banners.isEmpty()) 0 else this.banners.size
    }

    companion object {
        const val LABEL = ""
        private val placeholder = ""
    }
}
