/*
 * Supplies a bitmap to a welfare point card view from an image request. A successful Bitmap result
 * is shown as is, while a failed request or a null result shows the default fallback drawable
 * instead.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.milevo.payapp.menu.payment.offline.renewal.card.VerticalWelfarePointCardView

class CardImageLoadListener(
    @JvmField
    val view: VerticalWelfarePointCardView
) : AbstractImageRequestListener() {

    override fun onFailure(error: Exception) {
        view.setImage(
            BitmapFactory.decodeResource(
                view.getResources(),
                PdsResources.drawable.pds_img_default_fallback_image
            )
        )
    }

    override fun onSuccess(result: Any?) {
        // A non-null result that is not a Bitmap makes this cast throw.
        val bitmap = result as Bitmap?
        if (bitmap != null) {
            view.setImage(bitmap)
        } else {
            view.setImage(
                BitmapFactory.decodeResource(
                    view.getResources(),
                    PdsResources.drawable.pds_img_default_fallback_image
                )
            )
        }
    }
}
