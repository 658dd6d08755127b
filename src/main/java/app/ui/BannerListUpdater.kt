/*
 * Pushes a new banner list into the owner fragment's binding and resets the banner slider. Nothing
 * happens when the owner reports itself invalid. An empty list is stored but leaves the indicator,
 * adapter and scroll position untouched.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.point.data.PointCollectionBanner

internal class BannerListUpdater(
    private val owner: PointMainFragment,
    ) : (List<PointCollectionBanner>) -> Unit {
    override fun invoke(list: List<PointCollectionBanner>) {
        internalCall(list)
    }
    private fun internalCall(list: List<PointCollectionBanner>) {
        if (owner.isInvalid()) return
        val binding = owner.getBinding().binding
        binding.contentGuideList = list
        if (binding.contentGuideList?.isNotEmpty() == true) {
            binding.viewBinding.indicator.totalCount = binding.contentGuideList!!.size
            // The page indicator appears only when there are at least two banners to page between.
            binding.viewBinding.indicator.setVisible(binding.contentGuideList!!.size > 1)
            binding.viewBinding.indicatorContainer.setVisible(false)

            val adapter = binding.bannerAdapter

            adapter.banners = binding.contentGuideList as MutableList<PointCollectionBanner>
            // For example, with 4 banners, 1073741823 minus (1073741823 % 4 = 3) gives 1073741820,
            // which is a multiple of 4.
            adapter.notifyDataSetChanged()
            // start in the middle of the range, aligned to the first banner, so the slider can scroll both ways
            val initialPosition = Int.MAX_VALUE / 2 - Int.MAX_VALUE / 2 % binding.contentGuideList!!.size
            (binding.viewBinding.recycler.layoutManager)?.scrollToPosition(initialPosition)
        }
    }

}
