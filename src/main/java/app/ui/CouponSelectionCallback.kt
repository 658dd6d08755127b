/*
 * Forwards each coupon selection, holder and selected flag, to the coupon view's listener.
 */
package app.ui

import com.milevo.payapp.menu.payment.offline.renewal.bottomsheet.OfflinePaymentMembershipCouponView
import kotlin.jvm.functions.Function2

// 쿠폰 선택 결과를 뷰의 리스너에 전달
class CouponSelectionCallback(
    val couponView: OfflinePaymentMembershipCouponView
) : Function2<BindingHolder2, Boolean, Unit> {
    override fun invoke(holder: BindingHolder2, isSelected: Boolean) {
        // The listener is read on every call, so later changes apply; a null listener drops the
        // event.
        val listener = couponView.useMealTicketListener
        if (listener != null) {
            listener.invoke(holder, isSelected)
        }
    }
}
