package app.ui

import androidx.activity.result.ActivityResult
import com.milevo.payapp.menu.coupon.renewal.box.usable.CouponBoxUsableActivity

class CouponBoxResultHandler(
    private val activity: CouponBoxUsableActivity
) : (ActivityResult) -> Unit {

    override fun invoke(result: ActivityResult) {
        handleResult(result)
    }

    // Refreshes the last item of the coupon list once the launched screen returns.
    private fun handleResult(result: ActivityResult) {
        val adapterData = activity.adapter.currentList
        activity.adapter.notifyItemChanged(adapterData.lastIndex)
    }
}
