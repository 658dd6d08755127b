/*
 * Fills the card section of PointCardManagementActivity from a PointCardInfo and then makes it
 * visible. For a non-null card, invoke loads the image from imageUrl with no callback and shows
 * maskingNumber as the name. It picks one of two type labels by comparing tmoneyYn with decoded
 * text. A null card leaves the image, name and type views unchanged.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.card.configuration.PointCardManagementActivity

class PointCardUpdater(
    private val activity: PointCardManagementActivity
) : Function1<PointCardInfo?, Unit> {
    override fun invoke(card: PointCardInfo?) {
        card?.let {
            ImageLoader.getInstance().loadBitmapWithCallback(
                context = activity,
                iv = PointCardManagementActivity.getBinding(activity).cardImageView,
                url = card.imageUrl,
                callback = null
            )
            PointCardManagementActivity.getBinding(activity).cardNameView.text = card.maskingNumber
            // Any tmoneyYn other than the decoded value, null included, takes the else label.
            if (
                card.tmoneyYn == RotateDecoder.decode("", (ByteMask.value() xor -11077).toShort())
            ) {
                PointCardManagementActivity.getBinding(activity).cardTypeView.text =
                    ShiftDecoder.decode("", (ByteMask.value() xor -6659).toShort())
            } else {
                PointCardManagementActivity.getBinding(activity).cardTypeView.text = run {
                    val key = (KeyMask.value() xor 0x5811).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val code = reader.nextCodePoint()
                        val codec = CharCodec.forCode(code)
                        val value = codec.toValue(code)
                        codes[index] = codec.fromValue(key + index + value)
                        index++
                    }
                    String(codes, 0, index)
                }
            }
        }
        // Runs for a null card too, so the container becomes visible with whatever it showed
        // before.
        PointCardManagementActivity.getBinding(activity).cardContainer.visibility = View.VISIBLE
    }
}
