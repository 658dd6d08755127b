/*
 * Works as a four-argument function object. It logs the id, then forwards all four arguments
 * unchanged to the adapter callback's onCouponCollected.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

class CouponCollectionAction(private val viewModel: CouponCollectionAdapter) :
    (String, List<Any>, CouponType.COUPON_COLLECTION, String) -> Unit {
    override fun invoke(
        id: String,
        point: List<Any>,
        p2: CouponType.COUPON_COLLECTION,
        p3: String
    ) {
        Log2.d.print("", "$id")
        viewModel.callback.onCouponCollected(id, point, p2, p3)
    }
}
