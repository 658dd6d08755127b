/*
 * Logs an analytics event and then opens the default wallet screen when the settings view is
 * clicked. The category, label and name strings are built at runtime from seeds returned by
 * Wd.lR() and hY.lR() before being passed to GaTracker.trackEvent.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.payment.mywallet.MyWalletSettingActivity

class WalletSettingClickListener(val activity: MyWalletSettingActivity): View.OnClickListener {

    override fun onClick(v: View?) {
        val categorySeed = Wd.lR()
        val eventCategory = LCQ.kl("", ((6688.inv() and categorySeed) or (categorySeed.inv() and 0x1a20)).toShort(), (Wd.lR() xor 0x3236).toShort())

        val labelKey = (hY.lR() xor 0x1e5d).toShort()
        val labelCodes = IntArray("".length)
        val labelReader = CodePointIterator("")
        var labelIndex = 0
        while (labelReader.hasNext()) {
            val codePoint = labelReader.next()
            val glyph = CharCodec.of(codePoint)
            // Each label code point is lowered by labelKey xor its index.
            labelCodes[labelIndex] = glyph.fromCode(glyph.toCode(codePoint) - (labelKey.toInt() xor labelIndex))
            // (i and 1) + (i or 1) equals i + 1; for example, 2 gives 0 + 3 = 3.
            labelIndex = (labelIndex and 1) + (labelIndex or 1)
        }
        // Only the first labelIndex codes, the ones actually filled, are used.
        val eventLabel = String(labelCodes, 0, labelIndex)

        val offsetSeed = hY.lR()
        val nameOffset = ((13810.inv() and offsetSeed) or (offsetSeed.inv() and 0x35f2)).toShort()
        val keySeed = hY.lR()
        val nameKey = ((keySeed or 0x595e) and (keySeed.inv() or 22878.inv())).toShort()
        val nameCodes = IntArray("".length)
        val nameReader = CodePointIterator("")
        var nameIndex = 0
        while (nameReader.hasNext()) {
            val codePoint = nameReader.next()
            val glyph = CharCodec.of(codePoint)
            val base = glyph.toCode(codePoint)
            val shifted = nameOffset + nameIndex
            // (a and b) + (a or b) equals a + b, so after the next step each code becomes base +
            // nameOffset + index + nameKey.
            val sum = (shifted and base) + (shifted or base)
            nameCodes[nameIndex] = glyph.fromCode((sum and nameKey.toInt()) + (sum or nameKey.toInt()))
            nameIndex++
        }
        val eventName = String(nameCodes, 0, nameIndex)

        GaTracker.trackEvent(eventName, eventCategory, eventLabel)
        ActivityLauncher7.launchDefaultScreen(activity)
    }
}
