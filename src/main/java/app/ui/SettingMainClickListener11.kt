/*
 * Opens the terms screen on click, then logs an analytics event whose category, action and label
 * are each built by keyed decoding at run time.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.setting.main.v2.SettingMainActivity

class SettingMainClickListener11(
    private val activity: SettingMainActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Terms opens before any decoding, so a decoding or tracking error comes after the screen
        // was already requested.
        ActivityLauncher7.openTerms(activity)
        val action = KeyedStringDecoder.decryptPair(
            "",
            (SeedGenerator.getCachedInt() xor 0x7668).toShort(),
            (SeedGenerator.getCachedInt() xor 0x7e02).toShort()
        )

        // Decodes the event label one code point at a time.
        val labelKeyBase = (BuildSeed.value() xor 0xa1ee).toShort()
        val labelKeyStep = (BuildSeed.value() xor 0x8352).toShort()
        val labelCodePoints = IntArray("".length)
        val source = CodePointIterator("")
        var index = 0
        while (source.hasNext()) {
            val codePoint = source.next()
            val codec = CharCodec.of(codePoint)
            val decoded = codec.decode(codePoint)
            val offset = index * labelKeyStep
            // Each output code point is the decoded input plus the index times the step, xored
            // with the base; for index 2, step 5 and base 3, the offset 10 xor 3 gives 9.
            labelCodePoints[index] = codec.encode((offset xor labelKeyBase.toInt()) + decoded)
            index++
        }
        val label = String(labelCodePoints, 0, index)

        GaTracker.trackEvent(
            KeyedStringDecoder.decryptShifted(
                "",
                (SessionSeed.value() xor 0x837b).toShort(),
                (SessionSeed.value() xor 0xbbf1).toShort()
            ),
            action,
            label
        )
    }
}
