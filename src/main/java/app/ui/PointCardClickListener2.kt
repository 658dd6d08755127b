/*
 * When the point card is clicked, sends a page-tracking event whose name is decoded at click time,
 * then hides the card's dismissible view.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.payment.offline.renewal.card.VerticalPaycoPointCardView

class PointCardClickListener2(private val cardView: VerticalPaycoPointCardView) : View.OnClickListener {
    override fun onClick(v: View) {
        // Decode the protected string
        val key = (RandomGenerator.getSeedInt() xor 0xffffc669.toInt()).toShort()
        val decoded = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.forCode(code)
            val measured = codec.measure(code)
            // Each output code is the measured input code plus the key plus its position.
            decoded[index] = codec.transform(key + index + measured)
            index++
        }
        GaTracker.trackPage(String(decoded, 0, index))
        // GONE also removes the view's space from the layout.
        cardView.binding.dismissibleView.visibility = View.GONE
    }
}
