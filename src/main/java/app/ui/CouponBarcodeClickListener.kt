/*
 * Forwards each click to the barcode view's refresh callback. When that callback is null, the
 * click does nothing.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.coupon.renewal.detail.CouponOtcBarcodeView

class CouponBarcodeClickListener(private val barcodeView: CouponOtcBarcodeView) : View.OnClickListener {
    override fun onClick(v: View?) {
        barcodeView.onClickRefresh?.invoke()
    }
}
