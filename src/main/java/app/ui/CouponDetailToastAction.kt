/*
 * Logs a message built from a decoded prefix plus the movie name, under a tag decoded here, then
 * shows the name in a short toast on the coupon detail activity.
 */
package app.ui

import android.widget.Toast
import com.milevo.payapp.menu.coupon.renewal.detail.MyCouponDetailActivity
import com.milevo.payapp.toast.logger.Log2

internal class CouponDetailToastAction(
    private val activity: MyCouponDetailActivity
) : Function1<String?, Unit> {
    override fun invoke(movieName: String?) {
        // A null movieName is appended as the text null.
        val string = StringDecoder.decode("", (MessageKey.value() xor 0x454c).toShort()) + movieName
        // the log tag is kept encoded and is decoded one code point at a time
        val tagShift = (TagKey.value() xor 0x2388).toShort()
        val tagOffset = (TagKey.value() xor 0x479c).toShort()
        val tagCodePoints = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is moved back by tagShift plus its index and forward by tagOffset.
            tagCodePoints[length] = codec.encode(codec.decode(codePoint) - (tagShift + length) + tagOffset)
            length++
        }
        Log2.d.print(String(tagCodePoints, 0, length), string)
        val toast = Toast.makeText(activity, movieName, Toast.LENGTH_SHORT)
        toast.show()
    }
}
