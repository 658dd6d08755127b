/*
 * Handles a click on the card authentication setting by opening the card signature password screen
 * and then logging an analytics event. The event's category, action and label are each decoded at
 * runtime with a different scheme built from seed values. They are passed to GaTracker.trackEvent
 * in that order. The dispatch entry forwards one code to the click handler.
 */
package app.ui

import android.content.Intent
import android.view.View

import com.milevo.payapp.menu.payment.method.card.signature.CardSignatureAuthPasswordActivity
import com.milevo.payapp.menu.setting.main.v2.SettingMainActivity

class SettingCardAuthClickListener(
    @JvmField val settingActivity: SettingMainActivity
) : View.OnClickListener {
    override fun onClick(
        param1: View?
    ) {
        // The clicked view is not used, so any click opens the same screen.
        settingActivity.startActivity(
            Intent(settingActivity, CardSignatureAuthPasswordActivity::class.java)
        )

        // Decodes the three event texts.
        val actionSeed = (StepSeed.value() xor 18590).toShort().toInt()
        val actionStep = (StepSeed.value() xor 18359).toShort().toInt()
        val actionCodes = IntArray("".length)
        val actionReader = CodePointReader("")
        var actionLength = 0
        while (actionReader.hasNext()) {
            val codePoint = actionReader.next()
            val codec = GlyphCodec.of(codePoint)
            // Table entries repeat every KeyTable.values.size positions, and an empty table would
            // make this modulo throw.
            val tableKey = KeyTable.values[actionLength % KeyTable.values.size].toInt()
            // The mask is the table entry xor twice the seed plus position times step, e.g. at
            // position 2 it is tableKey xor (2 * seed + 2 * step).
            val mask = tableKey xor (actionSeed + actionSeed + actionLength * actionStep)
            actionCodes[actionLength] = codec.encode(mask + codec.decode(codePoint))
            actionLength++
        }
        val action = String(actionCodes, 0, actionLength)

        val labelShift = (ShiftSeed.value() xor -1822).toShort().toInt()
        val labelCodes = IntArray("".length)
        val labelReader = CodePointReader("")
        var labelLength = 0
        while (labelReader.hasNext()) {
            val codePoint = labelReader.next()
            val codec = GlyphCodec.of(codePoint)
            // The shift is the key xor the position, so it does not grow steadily: at position 1
            // it is the key with its lowest bit flipped.
            labelCodes[labelLength] = codec.encode(codec.decode(codePoint) - (labelShift xor labelLength))
            labelLength++
        }
        val label = String(labelCodes, 0, labelLength)

        val categoryBase = (BaseSeed.value() xor -20890).toShort().toInt()
        val categoryOffset = (BaseSeed.value() xor -17307).toShort().toInt()
        val categoryCodes = IntArray("".length)
        val categoryReader = CodePointReader("")
        var categoryLength = 0
        while (categoryReader.hasNext()) {
            val codePoint = categoryReader.next()
            val codec = GlyphCodec.of(codePoint)
            categoryCodes[categoryLength] =
                codec.encode(categoryBase + categoryLength + codec.decode(codePoint) + categoryOffset)
            categoryLength++
        }

        // The category is decoded last but passed first, followed by action and label.
        GaTracker.trackEvent(
            String(categoryCodes, 0, categoryLength),
            action,
            label
        )
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        // Unmatched codes are ignored, and null is returned in every case.
        when (code % (0x586c8949 xor BaseSeed.value())) {
            7872 -> onClick(args[0] as View?)
        }
        return null
    }
}
