/*
 * Handles a click by decoding two strings code point by code point, then building a launch on
 * ActivityLauncher11. The launch carries both strings and three boolean flags, and startActivity
 * is called at the end. Each put call is made on the result of the one before it, so the values
 * build up along a single chain.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.setting.termsnpolicy.main.PaycoInfoActivity

class PaycoInfoDialogClickListener(private val activity: PaycoInfoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val launcher = ActivityLauncher11(activity)
        // The texts are stored encoded and decoded at runtime
        val textSeed = (CipherSeed.value() xor 0x45b5).toShort()
        val textCodes = IntArray("".length)
        val textScanner = CodePointScanner("")
        var textLength = 0
        while (textScanner.hasNext()) {
            val codePoint = textScanner.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            // The mask adds twice the seed to the position and XORs the sum with a KeyTable entry
            // picked by position modulo the table size. The table therefore repeats for texts
            // longer than it, and the mask is added to each code point's value.
            val mask = (textSeed + textSeed + textLength) xor KeyTable.values[textLength % KeyTable.values.size].toInt()
            textCodes[textLength] = codec.fromValue(mask + value)
            textLength++
        }
        val withText = launcher.putTextC(String(textCodes, 0, textLength))
        val detailSeed = (ShiftSeed.value() xor 0x3a6a).toShort()
        val detailCodes = IntArray("".length)
        val detailScanner = CodePointScanner("")
        var detailLength = 0
        while (detailScanner.hasNext()) {
            val codePoint = detailScanner.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // The detail text uses no key table: each value is lowered by twice its seed plus the
            // position.
            detailCodes[detailLength] = codec.fromValue(codec.toValue(codePoint) - (detailSeed + detailSeed + detailLength))
            detailLength++
        }
        val withDetail = withText.putTextD(String(detailCodes, 0, detailLength))
        val withFlagJ = withDetail.putFlagJ(true)
        val withFlagI = withFlagJ.putFlagI(false)
        withFlagI.putFlagB(true).startActivity()
    }
}
