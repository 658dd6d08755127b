/*
 * Image request listener that gives the vertical point card view a bitmap. It passes on the loaded
 * result when loading succeeds, and decodes the bundled default fallback image from resources when
 * loading fails.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.milevo.payapp.menu.payment.offline.renewal.card.VerticalPaycoPointCardView

class PointCardImageLoader(
    private val view: VerticalPaycoPointCardView,
) : AbstractImageRequestListener() {
    /**
     * The exception is not inspected, so every failure gets the same fallback image.
     */
    override fun onLoadFailed6(e: Exception?) {
        val bitmap = BitmapFactory.decodeResource(
            view.getResources(),
            PdsResources.drawable.pds_img_default_fallback_image,
        )
        VerticalPaycoPointCardView.setCardBitmap(view, bitmap)
    }

    override fun onLoadSuccess(result: Any?) {
        // A null success result is handled like a failure and gets the default image.
        val bitmap = (result as Bitmap?) ?: BitmapFactory.decodeResource(
            view.getResources(),
            PdsResources.drawable.pds_img_default_fallback_image,
        )
        VerticalPaycoPointCardView.setCardBitmap(view, bitmap)
    }
}
