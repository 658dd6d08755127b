/*
 * Binds a list of banner items into RecyclerView rows. Each holder is inflated from
 * BannerItemBinding and wrapped in a BannerHolder whose click callback is built from this adapter.
 * Each bind may send a one-time feature-list request for the banner's coupon text. It then loads
 * the banner image or a fallback, fills the title and both prices, and builds the row's
 * accessibility description from the label and prices.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionPartner11stBanner

class BannerAdapter6(
    val context: Context,
    val onClickBannerItem: (IntegratedSearchCollectionPartner11stBanner) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemCount and onBindViewHolder both read this list; assigning a new list triggers no
     * refresh anywhere in this class.
     */
    var banners: List<IntegratedSearchCollectionPartner11stBanner> = ArrayList()

    companion object {
        @JvmField
        val TAG: String = StringCipher.decode(
            "",
            (CipherSalt.value() xor 0x5503).inv().toShort(),
            (CipherSalt.value() xor -6572).toShort()
        )
    }

    override fun getItemCount(): Int {
        return banners.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder29 {
        return createBannerViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on createBannerViewHolder always returning a BannerHolder; any other
        // holder type would throw ClassCastException here.
        val aj = holder as BannerHolder
        aj.banner = banners[position]
        val banner = aj.banner
        if (banner != null) {
            // The flag is set before the request, so rebinding the same banner while scrolling
            // does not repeat it; banners with null or empty coupon text never send one.
            if (!banner.isTextSent && !banner.couponText().isNullOrEmpty()) {
                banner.setTextSent(true)
                HomeRequests.requestFeatureList(
                    aj.context,
                    RequestParams3(),
                    banner.couponText(),
                    aj.presenter
                )
            }

            if (banner.hasImageUrl()) {
                ImageLoader2.getInstance().preloadBitmap(
                    aj.context,
                    banner.imageUrl(),
                    BitmapImageBinder(aj, banner)
                )
            } else {
                aj.binding.image.setImageResource(AppResources3.drawable.pds_img_default_fallback_image)
            }

            aj.binding.title.text = banner.mBenefitTitle1
            aj.binding.price1.text = banner.mBenefitPrice1
            aj.binding.price2.text = banner.mBenefitPrice2
            // A null label becomes empty so the description never contains the text "null".
            val label = banner.label() ?: ""

            // Separator between the label and the prices, decoded at runtime
            val separatorKey1 = (CipherOffset.value() xor 0x4851).toShort()
            val separatorKey2 = (CipherOffset.value() xor 0x75ed).toShort()
            val separatorCodes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            // Each code point is shifted by both keys plus its index and re-encoded; length counts
            // the filled slots, so only those reach the String.
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val transform = CharTransform.forCodePoint(codePoint)
                separatorCodes[length] =
                    transform.encode(separatorKey1 + length + transform.decode(codePoint) + separatorKey2)
                length++
            }
            val separator = String(separatorCodes, 0, length)

            // With label "Sale", price1 "1,000" and price2 "900", the description is Sale,
            // separator, 1,000, separator, 900; with an empty price2 it stops after 1,000.
            val description = label + separator + banner.mBenefitPrice1
            aj.binding.root.contentDescription =
                if (!banner.mBenefitPrice2.isNullOrEmpty()) description + separator + banner.mBenefitPrice2
                else description
        }
    }

    fun createBannerViewHolder(group: ViewGroup, viewType: Int): ItemViewHolder29 {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = BannerItemBinding.inflate(
            LayoutInflater.from(group.context),
            group,
            false
        )

        return BannerHolder(
            binding,
            group.context,
            BannerClickLambda3(this)
        )
    }

}
