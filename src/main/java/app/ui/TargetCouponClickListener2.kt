package app.ui

import android.view.View
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemEvent

/**
 * 쿠폰 카드를 클릭하면 event 를 보내주기 위한 OnClickListener.
 * @property view 쿠폰 카드를 그리는 클래스.
 */
class TargetCouponClickListener2(private val view: TargetCouponItemViewHolder) : View.OnClickListener {
    override fun onClick(clickedView: View?) {
        view.event?.let { event: TargetCouponItemEvent ->
            view.binding?.onTargetCouponEvent(event)
        }
    }
}
