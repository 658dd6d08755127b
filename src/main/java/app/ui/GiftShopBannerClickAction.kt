/*
 * Adapts a gift shop brand view holder into a one-argument function that hands a clicked banner to
 * the holder's onBannerClick, through an integer-selected handler.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionGiftShopBrandBanner

class GiftShopBannerClickAction(
    @JvmField val owner: GiftShopBrandViewHolder,
) : (Any?) -> Any? {

    private fun onBannerClicked(i: Int, vararg parts: Any?): Any? {
        // The case is i modulo a divisor built from a constant and MersenneRandom.nextInt();
        // remainder 6663 casts parts[0] and forwards it, and every other remainder returns null
        // without acting.
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                val banner = parts[0] as IntegratedSearchCollectionGiftShopBrandBanner
                owner.onBannerClick(banner)
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke(p1: Any?): Any? = onBannerClicked(394823, p1)

    fun dispatch(i: Int, vararg parts: Any?): Any? {
        return onBannerClicked(i, *parts)
    }
}
