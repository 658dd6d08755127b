/*
 * Toggles whether the point amount is shown on a VerticalPaycoPointCardView when it is clicked.
 * The point text's current visibility drives every step: it picks the tracking code, and the
 * opposite state is stored as a boolean preference keyed by the saved token plus a decoded suffix.
 * It then picks the show or hide accessibility announcement and finally applies the new state to
 * the card view.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.payment.offline.renewal.card.VerticalPaycoPointCardView

class PointVisibilityClickListener(
    private val cardView: VerticalPaycoPointCardView
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val pointTextView = cardView.binding.pointText
        // Any state other than VISIBLE, such as INVISIBLE or GONE, counts as hidden, so the click
        // then shows the points.
        val isVisible = pointTextView.visibility == View.VISIBLE
        val nextVisibility = !isVisible

        val analyticsCode = if (isVisible) {
            TextCipher.decode("", (MaskSeed.value() xor -23774).toShort())
        } else {
            decodeShifted("")
        }
        GaTracker.trackPage(analyticsCode)

        val prefs = AppSettings.getInstance()
        val userId = AuthFlowManager.getInstance().getSavedToken()
        val suffix = TextDecoder.decode("", (SaltSeed.value() xor -29828).toShort())
        prefs.putBoolean(userId + suffix, nextVisibility)

        val speechResId = if (!isVisible) {
            PaymentR.string.offline_payment_point_show_point_status_description
        } else {
            PaymentR.string.offline_payment_point_hide_point_status_description
        }
        AccessibilityHelper.announceResource(cardView.context, speechResId)

        VerticalPaycoPointCardView.applyVisibility(cardView, nextVisibility)
    }

    // Decodes an encoded string by shifting each code point back by a position-dependent offset.
    private fun decodeShifted(encoded: String): String {
        val offset = (KeySeed.value() xor 0x3824).toShort()
        val shift = (KeySeed.value() xor 0x4988).toShort()
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var i = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.of(codePoint)
            // For index i the code is lowered by offset + i + shift, so at i = 2 it drops by
            // offset + 2 + shift.
            codes[i] = codec.fromCode(codec.toCode(codePoint) - (offset + i) - shift)
            i++
        }
        return String(codes, 0, i)
    }
}
