/*
 * Single-argument lambda that feeds a list of point collection banners into the owner fragment's
 * function button view. invoke routes through dispatchBanners, which calls updateBanners only for
 * remainder 6663. updateBanners stores the list on the view, then refreshes the adapter and hides
 * the empty state when the list has entries.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.point.data.PointCollectionBanner
import kotlin.jvm.internal.Lambda

class PointBannerListLambda(
    val owner: PointMainFragment
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return dispatchBanners(625293, p1)
    }

    private fun dispatchBanners(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x586c8949 xor SeedProviderT.nextSeed())) {
            6663 -> {
                updateBanners(args[0] as List<PointCollectionBanner>?)
                return Unit
            }
        }
        return null
    }

    fun updateBanners(list: List<PointCollectionBanner>?) {
        // Returns before touching the binding when the owner reports itself invalid.
        if (owner.isInvalid()) return
        val banners = PointMainFragment.getBinding(owner).functionButtonView
        // The list is stored even when it is null or empty; in that case the adapter and the
        // empty-state view are left unchanged.
        banners.banners = list
        val collection: Collection<PointCollectionBanner>? = banners.banners
        if (collection != null && !collection.isEmpty()) {
            val adapter = banners.adapter
            // The adapter receives a new mutable list from toMutableList, so later edits to its
            // items do not alter the stored banners list.
            val currentList = banners.banners?.toMutableList() ?: ArrayList<PointCollectionBanner>()
            adapter.items = currentList
            adapter.notifyDataSetChanged()
            banners.emptyState.container.visibility = View.GONE
        }
    }

    fun dispatch(opcode: Int, vararg args: Any?) = dispatchBanners(opcode, *args)
}
