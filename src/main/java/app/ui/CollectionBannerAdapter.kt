/*
 * Turns a list of collection banners into RecyclerView rows, with one of three holder classes per
 * banner kind. getItemViewType gives each position its banner's code. onCreateViewHolder and
 * onBindViewHolder both turn that code back into a COLLECTION_BANNER value and branch on its
 * ordinal, so the ordinal groups in the two methods must match. Coupon and ad holders pass taps to
 * onClickBannerItem, while the result-count holder gets collectionType instead.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionCouponAdBanner
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionSearchResultCountBanner

class CollectionBannerAdapter(
    private val context: Context,
    private val collectionType: BannerKind.COLLECTION,
    private val onClickBannerItem: (IntegratedSearchCollectionCouponAdBanner) -> Unit,
) : RecyclerView.Adapter<ItemViewHolder>() {

    companion object {
        @JvmField
        val TAG: String = LCQ.kl("", (sJ.lR() xor 0x55c1).toShort(), (sJ.lR() xor 0x14ec).toShort())
    }

    /**
     * Only the adapter can replace the list, but callers can still add or remove rows through the
     * mutable list it exposes.
     */
    var banners = mutableListOf<IntegratedSearchCollectionBannerBase>()
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // viewType is the code from getItemViewType, so converting it back gives the same kind
        // that the bind step uses.
        val banner = BannerKind.COLLECTION_BANNER.fromCollectionBannerCode(viewType)
        // Branches follow the declaration order of the banner types
        return when (banner.ordinal) {
            1, 3 -> {
                CouponBannerViewHolder.newInstance(
                    CouponBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    parent.context,
                    { bannerItem -> onClickBannerItem(bannerItem) }
                )
            }
            // Ordinal 2 uses the ad layout but reports taps through the same callback as ordinals
            // 1 and 3.
            2 -> {
                CouponBannerHolder.newInstance(
                    AdBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    parent.context,
                    { bannerItem -> onClickBannerItem(bannerItem) }
                )
            }
            // The result-count row gets collectionType and has no click callback.
            10 -> {
                SearchResultCountBannerHolder.newInstance(
                    SearchResultCountBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    parent.context,
                    collectionType
                )
            }
            else -> ItemViewHolder(View(parent.context))
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The kind comes from the view type, not from the holder, so both casts below succeed only
        // while the banner's class matches its code.
        val banner = BannerKind.COLLECTION_BANNER.fromCollectionBannerCode(getItemViewType(position))
        when (banner.ordinal) {
            1, 3 -> (holder as CouponBannerViewHolder).setBanner(
                banners[position] as IntegratedSearchCollectionCouponAdBanner
            )
            2 -> (holder as CouponBannerHolder).setBanner(
                banners[position] as IntegratedSearchCollectionCouponAdBanner
            )
            10 -> (holder as SearchResultCountBannerHolder).setBanner(
                banners[position] as IntegratedSearchCollectionSearchResultCountBanner
            )
            else -> {}
        }
    }

    override fun getItemCount(): Int {
        // The list is never null, so an empty list gives 0 here, the same as size.
        return if (banners.isNullOrEmpty()) {
            0
        } else {
            banners.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == RecyclerView.NO_POSITION) {
            // NO_POSITION (-1) has no banner, so it maps to NONE, which gets an empty View holder
            // and no binding.
            BannerKind.COLLECTION_BANNER.NONE.getCollectionBannerCode() 
        } else {
            if (!banners.isNullOrEmpty()) {
                // An out-of-range position or a failure in getCollectionBanner yields NONE rather
                // than crashing the layout pass.
                try {
                    banners[position].getCollectionBanner().getCollectionBannerCode() 
                } catch (e: Exception) {
                    BannerKind.COLLECTION_BANNER.NONE.getCollectionBannerCode() 
                }
            } else {
                BannerKind.COLLECTION_BANNER.NONE.getCollectionBannerCode() 
            }
        }
    }

}
