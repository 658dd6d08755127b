/*
 * Image load callback that turns a loaded bitmap into a painter, stores it in one slot of a list
 * it was given, and publishes that list to the view model once every slot is filled. Both
 * callbacks route through dispatchI.
 */
package app.ui

import android.graphics.Bitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.asImageBitmap

class PainterLoadCallback(
    @JvmField val painters: MutableList<BitmapPainter?>,
    @JvmField val index: Int,
    @JvmField val viewModel: PaymentRequestViewModel
) : ImageLoadCallback() {
    override fun onFailure(e: Exception) { dispatchI(934_011, e) }
    override fun onSuccess(bitmap: kotlin.Any?) { dispatchI(982_532, bitmap) }

    private fun dispatchI(id: Int, vararg args: Any?): Any? {
        // The branch is chosen by the remainder of id modulo a value mixed from
        // KeyProvider.seed(). Unmatched remainders go to the base class dispatch.
        val remainder = id % (0x586c8949 xor KeyProvider.seed())
        return when (remainder) {
            2 -> {
                val b = args[0] as Bitmap?
                b?.let {
                    val painter = it.asImageBitmap()
                    // Each callback writes only its own index. With three slots, the list reaches
                    // the view model only after all three loads succeed; a null bitmap leaves its
                    // slot empty.
                    painters[index] = BitmapPainter(painter)
                    // 모든 썸네일이 준비된 경우에만 반영
                    if (painters.all { item -> item != null }) {
                        viewModel.thumbnails.value = painters
                    }
                }
                null
            }
            1 -> {
                val e = args[0] as Exception
                null
            }
            else -> super.dispatch(remainder, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = dispatchI(id, *args)
}
