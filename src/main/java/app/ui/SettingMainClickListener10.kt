/*
 * Click handler that opens the main screen through ActivityLauncher7. It then builds an analytics
 * action, label and category at runtime and sends them to GaTracker as one event.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.setting.main.v2.SettingMainActivity

class SettingMainClickListener10(
    val activity: SettingMainActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        ActivityLauncher7.openMain(activity)

        // the event strings are stored obfuscated and decoded at runtime
        val actionKey = (MaskSeed.value() xor 0xffff9ea4.toInt()).toShort()
        val actionReader = CodePointIterator("")
        val actionChars = IntArray("".length)
        var actionLength = 0
        while (actionReader.hasNext()) {
            val codePoint = actionReader.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is lowered by the key plus its position, so the same character gives
            // different output at different positions.
            actionChars[actionLength] = codec.encode(codec.decode(codePoint) - (actionKey + actionLength))
            actionLength++
        }
        val action = String(actionChars, 0, actionLength)

        // StringCipher produces the label with its own separately derived key.
        val label = StringCipher.decode("", (SaltSeed.value() xor 0xffffc7c0.toInt()).toShort())

        val categoryKey = (CipherSeed.value() xor 0xffff818b.toInt()).toShort()
        val categoryReader = CodePointIterator("")
        val categoryChars = IntArray("".length)
        var categoryLength = 0
        while (categoryReader.hasNext()) {
            val codePoint = categoryReader.next()
            val codec = CharCodec.of(codePoint)
            categoryChars[categoryLength] =
                codec.encode(categoryKey + categoryKey + categoryLength + codec.decode(codePoint))
            categoryLength++
        }
        val category = String(categoryChars, 0, categoryLength)

        GaTracker.trackEvent(category, action, label)
    }
}
