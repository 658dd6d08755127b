/*
 * Forwards a banner click to the host view holder's onBannerClick callback; invoke and
 * dispatchCall both reach the same selector-switched handler.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionMallRewardBanner

class MerchantBannerClickHandler(
    val host: MallRewardCollectionViewHolder
) : Function1<IntegratedSearchCollectionMallRewardBanner, Unit> {

    private fun handleBannerClick(
        selector: Int,
        vararg args: Any?
    ): Any? = when (selector % (0x586C8949 xor DispatchSeed.value())) {
        // Only a selector whose remainder modulo (0x586C8949 xor DispatchSeed.value()) is 6663
        // forwards args[0] to the host; any other selector returns null and does nothing.
        6663 -> {
            val banner = args[0] as IntegratedSearchCollectionMallRewardBanner
            host.onBannerClick.invoke(banner)
            Unit
        }
        else -> null
    }

    override fun invoke(banner: IntegratedSearchCollectionMallRewardBanner) {
        handleBannerClick(0xD6D97, banner)
    }

    fun dispatchCall(selector: Int, vararg args: Any?): Any? = handleBannerClick(selector, *args)
}
