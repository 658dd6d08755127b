/*
 * Forwards a click on a mall reward banner to the onBannerClick callback of the view model, which
 * lets that behaviour be passed to banner views as a plain function type.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionMallRewardBanner

class RewardBannerClickHandler(
    val viewModel: IntegratedSearchCollectionViewModel,
) : (IntegratedSearchCollectionMallRewardBanner) -> Unit {

    private fun dispatchBanner(i: Int, vararg os: Any?): Any? = when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
        6663 -> {
            // The banner is read from the first vararg slot, which is where invoke places it.
            val banner = os[0] as IntegratedSearchCollectionMallRewardBanner
            viewModel.onBannerClick.invoke(banner)
            Unit
        }
        else -> null
    }

    override operator fun invoke(p1: IntegratedSearchCollectionMallRewardBanner) { dispatchBanner(940673, p1) }

    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchBanner(i, *os)
}
