/*
 * Opens a coupon's detail URL when the bound view is clicked. onClick forwards to internalInvoke
 * with a fixed selector. The matching branch hands the activity and the coupon's detailUrl to
 * UrlHandler.handleUrlWithCode with code -1. Every path returns null, so callers of dispatch get
 * no result from it.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.coupon.renewal.detail.MyCouponDetailActivity
import com.milevo.payapp.menu.coupon.renewal.model.MyCouponDetail

class CouponDetailClickListener(
    @JvmField val activity: MyCouponDetailActivity,
    @JvmField val detail: MyCouponDetail,
) : View.OnClickListener {

    private fun internalInvoke(i: Int, vararg args: Any?): Any? {
        when (i % (0x586c8949 xor SeedProviderX.seedValueS1())) {
            7872 -> {
                val currentActivity = activity
                val currentDetail = detail
                UrlHandler.handleUrlWithCode(currentActivity, currentDetail.coupon().detailUrl, -1)
                return null
            }
            else -> return null
        }
    }

    override fun onClick(view: View) {
        internalInvoke(929752, view)
    }

    fun dispatch(i: Int, vararg args: Any?): Any? = internalInvoke(i, *args)
}
