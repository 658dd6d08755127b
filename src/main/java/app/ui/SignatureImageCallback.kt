/*
 * Sizes and shows a loaded signature bitmap, and hides the signature view when loading fails or
 * the bitmap has no area.
 */
package app.ui

import android.graphics.Bitmap
import com.milevo.payapp.menu.payment.offline.pay.OfflinePaymentPayV2Activity

class SignatureImageCallback constructor(@JvmField val activity: OfflinePaymentPayV2Activity) : AbstractImageRequestListener<Bitmap>() {
    override fun onCompleted(bitmap: Bitmap) {
        if (bitmap.height <= 0 ||
            bitmap.width <= 0) {
            // 8 is View.GONE.
            activity.binding!!.signatureView.visibility = 8
            return
        }
        val objDimensionPixelSize =
            activity.resources.getDimensionPixelSize(ResourceIds.dimen.offline_payment_signiture_h)
        activity.binding!!.signatureView.layoutParams.height = objDimensionPixelSize
        // The width keeps the bitmap's aspect ratio at the fixed height, e.g. a height of 120 px
        // and a 400×200 bitmap give a width of 240.
        activity.binding!!.signatureView.layoutParams.width = (objDimensionPixelSize * bitmap.width) / bitmap.height
        activity.binding!!.signatureView.setImageBitmap(bitmap)
        return
    }

    override fun onFailed(exc: Exception?) {
        activity.binding!!.signatureView.visibility = 8
        return
    }
}
