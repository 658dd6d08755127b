/*
 * Shows a list of coupon banners in a RecyclerView, each row with a title, a price, an image or
 * animation and an optional badge. onCreateViewHolder and onBindViewHolder pass straight to
 * createBannerHolder and bindBannerHolder, which expect BannerClickBinding holders. Binding first
 * clears the row, then fills it from the banner at that position. The first bind of a banner with
 * a non-empty linkType also sends a feature-list request.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic

class CouponBannerAdapter(
    val context: Context,
    val onClickBannerItem: (CouponCollectionBannerBase) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so the list has no rows until it holds banners; getItemCount reads its size.
     */
    private var banners: List<CouponCollectionBannerBasic> = emptyList()

    fun getBanners(): List<CouponCollectionBannerBasic> = banners


    override fun getItemCount(): Int = banners.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder = createBannerHolder(parent, viewType)

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        bindBannerHolder(holder as ItemViewHolder, position)
    }

    fun createBannerHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val binding = BannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The click action gets this adapter, so clicks can be traced back to it.
        return BannerClickBinding(binding, parent.context, CouponBannerClickAction(this))
    }

    fun bindBannerHolder(holder: ItemViewHolder, position: Int) {
        // RecyclerView.NO_POSITION is -1; in that case the row is left as it was.
        val item = if (position == -1) {
            return
        } else {
            banners[position]
        }

        // Holds for every holder made by createBannerHolder, which returns BannerClickBinding.
        holder as BannerClickBinding

        holder.item = item

        // Recycled holders still show the previous banner, so every field is reset before the new
        // values go in.
        holder.binding.title.text = ""
        holder.binding.price.text = ""
        holder.binding.image.setImageResource(R.drawable.pds_img_default_fallback_image)

        holder.binding.badge.visibility = View.GONE

        item ?: return

        // Mark the banner as shown so the request is sent only once
        if (!item.isAppearToScreen) {
            // A null or empty linkType sends nothing and leaves the flag unset, so the check runs
            // again on the next bind.
            item.linkType?.apply {
                if (isNotEmpty()) {
                    // Set before the request goes out, so a rebind made while it is still pending
                    // does not send it again.
                    item.isAppearToScreen = true
                    HomeRequests.requestFeatureList(
                        holder.context,
                        RequestParams3(),
                        item.linkType,
                        holder.callback
                    )
                }
            }
        }

        if (item.isRankingItem()) {
            // Ranking items must have a non-null main image URL, or this throws.
            if (item.mBannerMainImgUrl!!.isLottieUrl) {

                holder.binding.fallbackView.setVisible(true)
                holder.binding.lottieView.setVisible(true)
                holder.binding.image.setVisible(false)

                with(holder.binding.lottieView) {
                    loadAnimationWithDefaults(item.mBannerMainImgUrl!!)
                }
            } else {

                holder.binding.fallbackView.setVisible(false)
                holder.binding.lottieView.setVisible(false)
                holder.binding.image.setVisible(true)

                // The URL is sized to 52 by 52 before loading.
                ImageLoader.getInstance().loadImage(
                    holder.context,
                    holder.binding.image,
                    ImageLoader.buildSizedUrl(item.mBannerMainImgUrl!!, 52.0f, 52.0f)
                )
            }
        } else {
            // Non-ranking items always show the fallback image.
            holder.binding.image.setImageResource(R.drawable.pds_img_default_fallback_image)
        }

        if (item.hasBenefitTitle1Flag()) {
            holder.binding.badge.setImageResource(item.saleUpBadgeType.saleUpBadgeRes)
            holder.binding.badge.visibility = View.VISIBLE
        } else {
            holder.binding.badge.visibility = View.GONE
        }

        holder.binding.title.text =
            item.eventName?.toHtmlSpannedWithParagraph() ?: ""
        holder.binding.price.text =
            item.mBenefitPrice1?.toHtmlSpannedWithParagraph() ?: ""
        // A Lottie ranking item joins the spanned name and price. Any other item joins the raw
        // name and the price formatted as a discount string. The price is added only when
        // hasPartyplusBadge() is true.
        holder.binding.layout.contentDescription =
            if (item.isRankingItem() && item.mBannerMainImgUrl!!.isLottieUrl) {
                (if (item.hasEventName()) "" + item.eventName!!.toHtmlSpannedWithParagraph() else "") +
                        (if (item.hasPartyplusBadge()) "" + item.mBenefitPrice1!!.toHtmlSpannedWithParagraph() else "")
            } else {
                (if (item.hasEventName()) item.eventName else "") +
                        (if (item.hasPartyplusBadge()) "" + holder.context.getString(
                            R.string.coupon_acc_discount_percentage_prefix,
                            item.mBenefitPrice1
                        ) else "")
            }
    }

    companion object {
        const val TAG = ""
    }
}
