/*
 * Click handler that sets the coupon screen's view model to the USABLE filter, passing an empty
 * second argument.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.coupon.renewal.types.CouponUsableType

class CouponUsableClick(
    val couponScreen: BindingHolder2
) : View.OnClickListener {
    override fun onClick(clicked: View) {
        // The third argument is decoded again on every click from two keys derived from
        // RuntimeKey.
        BindingHolder2.getCouponViewModel(couponScreen).setUsableFilter(
            CouponUsableType.USABLE.code,
            "",
            KeyedDecoder.decode(
                "",
                (RuntimeKey.value() xor -32180).toShort(),
                (RuntimeKey.value() xor -14835).toShort()
            )
        )
    }
}
