/*
 * A no-argument function object that closes the coupon share-point history screen, either when
 * invoked directly or when dispatch gets a matching id.
 */
package app.ui

import com.milevo.payapp.menu.couponsharepoint.history.CouponSharePointHistoryV2Activity

class CloseCouponHistoryAction(@JvmField val activity: CouponSharePointHistoryV2Activity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }

    /**
     * Only an id whose remainder matches 6662 finishes the activity; every other id returns null
     * and leaves the screen open.
     */
    fun dispatch(id: Int, vararg args: Any?): Any? =
        when (id % (0x586c8949 xor DispatchSeed.value())) {
            6662 -> invoke()
            else -> null
        }
}
