/*
 * On each click, builds a label and an action string from encoded constants, sends them with a
 * third decoded string to GaTracker.trackEvent, then opens PointRefundAccViewActivity from the
 * wallet settings activity.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.payment.mywallet.MyWalletSettingActivity
import com.milevo.payapp.menu.point.refund.accountmanage.view.PointRefundAccViewActivity

class MyWalletSettingClickListener5(
    private val activity: MyWalletSettingActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val label = ByteUtils2.decodeWithShift("", (KeySeed.value() xor 0x4D4E).toShort())
        // Both shorts come from the same KeyOffset value XORed with different masks.
        val keyOffset = (KeyOffset.value() xor 0xFFFF84E9.toInt()).toShort()
        val keyStep = (KeyOffset.value() xor 0xFFFFFD88.toInt()).toShort()
        // Decodes the event action string code point by code point
        val decoded = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextChar()
            val codec = CharCodec.of(codePoint)
            // The shift grows with position: with keyOffset 3 and keyStep 1, the code point at
            // index 2 becomes its value minus 5 plus 1.
            val shifted = codec.toValue(codePoint) - (keyOffset + index)
            decoded[index] = codec.fromValue(shifted + keyStep)
            index++
        }
        val action = String(decoded, 0, index)
        GaTracker.trackEvent(
            StringDecoder2.decodeWithKey(
                "",
                (KeyMask.value() xor -12794).toShort(),
                (KeyMask.value() xor -9888).toShort()
            ),
            label,
            action
        )
        // The activity starts only after trackEvent returns, so tracking always runs first.
        PointRefundAccViewActivity.start(activity)
    }
}
