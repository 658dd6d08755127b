/*
 * Any click on the view shares the coupon of the held QRCodeDisplayActivity.
 */
package app.ui

import android.view.View

class OnClickDelegate(
    @JvmField val qrCodeDisplayActivity: QRCodeDisplayActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        QRCodeDisplayActivity.shareCoupon(qrCodeDisplayActivity)
    }
}
