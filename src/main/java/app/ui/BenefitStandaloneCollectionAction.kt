/*
 * Supplies the CouponCollectionViewModel for the standalone collection activity on each invoke,
 * delegating creation to Defaults35 with a CollectionIdSupplier bound to that same activity.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.standalonecollection.BenefitStandaloneCollectionActivity

internal class BenefitStandaloneCollectionAction(
    private val activity: BenefitStandaloneCollectionActivity
) : Function0<CouponCollectionViewModel> {
    override fun invoke(): CouponCollectionViewModel {
        return Defaults35.provideViewModel(
            activity,
            CouponCollectionViewModel::class.java,
            CollectionIdSupplier(activity)
        )
    }
}
