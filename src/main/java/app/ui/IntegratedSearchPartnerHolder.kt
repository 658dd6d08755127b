/*
 * Holds one search collection row made of a more button and a banner list, which it wires up once
 * in init. Banner taps reach onBannerClick through the adapter. The more button's listener is
 * built from this holder itself. partner11st is a public property that starts as null.
 */
package app.ui

import android.content.Context
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionPartner11stBanner
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.collection.IntegratedSearchCollectionMoreLink
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.collection.IntegratedSearchCollectionPartner11st

/**
 * onBannerClick is passed into the banner adapter, and the other constructor values stay available
 * as public properties.
 */
class IntegratedSearchPartnerHolder(
    val binding: IntegratedSearchCollectionBinding,
    val appContext: Context,
    val onBannerClick: (IntegratedSearchCollectionPartner11stBanner) -> Unit,
    val onMoreLinkClick: (IntegratedSearchCollectionMoreLink) -> Unit,
) : ItemViewHolder34(binding.root) {
    var partner11st: IntegratedSearchCollectionPartner11st? = null
    /**
     * Although this is lazy, init assigns it to the list, so every holder builds its adapter
     * during construction.
     */
    private val adapter by lazy {
        BannerAdapter6(appContext, onBannerClick)
    }
    private val accessibilityDelegate = RoleButtonAccessibilityDelegate()

    init {
        // The listener is given a reference to this holder instead of a fixed value.
        binding.moreButton.setOnClickListener(InjectorResult(this))
        ViewCompat.setAccessibilityDelegate(binding.moreButton, accessibilityDelegate)
        // Uses the list's own context rather than appContext, and the manager lays banners out
        // vertically by default.
        binding.bannerList.layoutManager = LinearLayoutManager(binding.bannerList.context)
        binding.bannerList.adapter = adapter
    }

    companion object {
        /**
         * Computed once, on first access to the companion, by decoding with keys mixed from two
         * seed reads.
         */
        val TAG = run {
            val firstSeed = PcgRandom.seedInt()
            val secondSeed = PcgRandom.seedInt()
            DualKeyStringDecoder.decode(
                "",
                (firstSeed xor 0xffffebea.toInt()).toShort(),
                (secondSeed xor 0x4d11).inv().toShort()
            )
        }
    }
}
