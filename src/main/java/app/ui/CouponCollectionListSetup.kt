/*
 * Configures the activity's RecyclerView for a coupon collection type. It sets a linear layout
 * manager and adds a spacing decoration. Only for DB_VIRAL does it create a banner adapter, which
 * it stores on the activity and attaches to the list.
 */
package app.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.main.v5.services.coupon.subview.standalonecollection.BenefitStandaloneCollectionActivity

class CouponCollectionListSetup(private val activity: BenefitStandaloneCollectionActivity) : (CouponConstants.COUPON_COLLECTION) -> Unit {
    override fun invoke(collection: CouponConstants.COUPON_COLLECTION) {
        // The binding must already exist on the activity, or the !! throws.
        val binding = activity.binding!!
        // Both branches currently produce the same vertical LinearLayoutManager.
        binding.recyclerView.layoutManager = when (collection) {
            CouponConstants.COUPON_COLLECTION.DB_VIRAL -> LinearLayoutManager(activity)
            else -> LinearLayoutManager(activity)
        }
        // Each invocation adds another decoration without removing earlier ones, so calling this
        // twice stacks spacing.
        binding.recyclerView.addItemDecoration(
            when (collection) {
                // DB_VIRAL items get 12f spacing and all other collections get 8f.
                CouponConstants.COUPON_COLLECTION.DB_VIRAL -> MerchantItemDecoration(activity, 12.0f)
                else -> MerchantItemDecoration(activity, 8.0f)
            }
        )
        // Other collection types leave the adapter untouched, so it must be set elsewhere for
        // them.
        when (collection) {
            CouponConstants.COUPON_COLLECTION.DB_VIRAL -> {
                activity.bannerAdapter = CouponCollectionBannerAdapter5(
                    activity,
                    CouponBannerClickHandler9(collection, activity),
                    BenefitCollectionMessage(activity)
                )
                activity.binding!!.recyclerView.adapter = activity.bannerAdapter
            }
            else -> {}
        }
    }
}
