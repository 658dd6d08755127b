/*
 * Fills a decode-result view from a PairHolder: shows the image, hides the placeholder and status
 * views, sets the title, subtitle and description texts, draws a CODE_128 barcode sized to the
 * image view, and shows the labels indicator only when labels exist.
 */
package app.ui

import android.graphics.Bitmap
import android.view.View

import com.google.zxing.BarcodeFormat

class ResultRenderer(
    @JvmField val holder: TextPlateDecodeBinding
) : (PairHolder) -> Unit {
    override fun invoke(result: PairHolder) {
        val binding = holder.binding
        binding.image.visibility = View.VISIBLE
        binding.placeholder.visibility = View.GONE
        binding.statusView.visibility = View.GONE

        binding.title.text = result.first.label
        // Uses only the first code, so an empty codes list fails here; one decoded substring is
        // replaced case-sensitively before decoding.
        binding.subtitle.text = StringUtils2.decodeString(result.first.codes[0].displayText()
            .replace(
                StringDecoderH.decodeStringWithKey("", (KeySeedT.value() xor -25855).toShort()),
                StringDecoderU.decodeWithKey("", (KeySeedS.value() xor 2636).toShort(), (KeySeedS.value() xor 0x3f57).toShort()),
                false))

        binding.description.apply {
            text = if(result.first.imageUrl.isNullOrEmpty()) "" else StringUtils2.decodeString(result.first.imageUrl)
        }

        // Both values are 0 if the view has not been measured yet.
        val x = binding.image.measuredWidth
        val y = binding.image.measuredHeight
        val text = result.first.codes[0].barcodeValue()

        val bitmap: Bitmap? = BarcodeBitmapEncoder.encodeBitmap(text, x, y, BarcodeFormat.CODE_128, true)

        // If encoding returns null, the image keeps its previous bitmap.
        if(bitmap != null) {

            binding.image.setImageBitmap(bitmap)

        }

        binding.labelsIndicator.visibility = if (result.second.labels.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
