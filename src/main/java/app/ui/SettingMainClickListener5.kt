/*
 * Handles a settings click by opening the benefit screen first and then sending an analytics event
 * whose category, action and label are all decoded at run time.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.setting.main.v2.SettingMainActivity

class SettingMainClickListener5(val activity: SettingMainActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        ActivityLauncher7.openBenefit(activity)

        // Decodes the event action text.
        val actionKey = (MaskSeed.value() xor -2879).toShort()
        val actionCodes = IntArray("".length)
        val actionCursor = CodePointCursor("")
        var actionLength = 0
        while (actionCursor.hasNext()) {
            val codePoint = actionCursor.next()
            val codec = CharCodec.of(codePoint)
            // Each value is raised by three times the key plus the character's index.
            actionCodes[actionLength] = codec.fromValue(3 * actionKey + actionLength + codec.toValue(codePoint))
            actionLength++
        }
        val action = String(actionCodes, 0, actionLength)

        // Decodes the event label text.
        val labelBase = (SaltSeed.value() xor 0x1de9).toShort()
        // The label uses two keys from one seed: base plus index is subtracted from each value,
        // and then the shift is added back.
        val labelShift = (SaltSeed.value() xor 0x2b31).toShort()
        val labelCodes = IntArray("".length)
        val labelCursor = CodePointCursor("")
        var labelLength = 0
        while (labelCursor.hasNext()) {
            val codePoint = labelCursor.next()
            val codec = CharCodec.of(codePoint)
            val shifted = codec.toValue(codePoint) - (labelBase + labelLength)
            labelCodes[labelLength] = codec.fromValue(shifted + labelShift)
            labelLength++
        }
        val label = String(labelCodes, 0, labelLength)

        // The category is decoded by PayloadCodec with two keys taken from MaskSeed, the same seed
        // the action uses.
        GaTracker.trackEvent(
            PayloadCodec.decodeString("", (MaskSeed.value() xor -577).toShort(), (MaskSeed.value() xor -28675).toShort()),
            action,
            label
        )
    }
}
