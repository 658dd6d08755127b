/*
 * Logs the key of a coupon collect callback, then forwards it to the adapter's listener.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

class CouponCollectHandler(val host: CouponCollectionAdapter) : (String, List<String>?, CouponCollectionType.COUPON_COLLECTION, String) -> Unit {
    override fun invoke(key: String, items: List<String>?, collection: CouponCollectionType.COUPON_COLLECTION, value: String) {
        Log2.d.print("", "" + key)
        // All four arguments reach the listener unchanged.
        host.listener.onCouponCollect(key, items, collection, value)
    }

}
