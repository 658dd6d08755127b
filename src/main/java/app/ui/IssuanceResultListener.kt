/*
 * Handles the buttons of a dialog on the anonymous-user card issuance result screen. The negative
 * button does nothing. The positive button logs an analytics event, sets RESULT_OK with two
 * boolean extras set to true, and finishes the activity. The event name and both extra keys are
 * built at run time: each code point read from a source string goes through GlyphCodec, is shifted
 * by an offset that depends on its position and a seed value, and is turned back into a code
 * point.
 */
package app.ui

import android.app.Activity
import android.content.Intent

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.result.PaycoPointCardIssuanceAnonymousUserIssueResultActivity

class IssuanceResultListener(
    val activity: PaycoPointCardIssuanceAnonymousUserIssueResultActivity,
) : DialogButtonListener2 {
    override fun onClickNegativeButton() {}

    override fun onClickPositiveButton() {
        // the logged event name is decoded from its code points
        val maskSeed = MaskSeed.value()
        // Combines the seed with a fixed mask, then toShort keeps only the low 16 bits as a signed
        // value.
        val eventKey = (((-12997).inv() and maskSeed) or (maskSeed.inv() and 0x32c4.inv())).toShort().toInt()
        val stepSeed = MaskSeed.value()
        val eventStep = ((stepSeed or 0xffffe6c5.toInt()) and (stepSeed.inv() or (-6459).inv())).toShort().toInt()
        // The array takes the source's length because each code point read adds at most one entry,
        // and String(eventCodes, 0, eventLength) uses only the entries that were filled.
        val eventCodes = IntArray("".length)
        val eventReader = CodePointReader("")
        var eventLength = 0
        while (eventReader.hasNextCodePoint()) {
            val codePoint = eventReader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            val offset = eventLength * eventStep
            // The bit expression is eventKey xor offset, so position i subtracts eventKey xor (i *
            // eventStep); for example, with eventStep 3, position 2 uses offset 6.
            eventCodes[eventLength] = codec.fromValue(value - ((eventKey.inv() and offset) or (offset.inv() and eventKey)))
            eventLength++
        }
        Analytics.logEventWithParams(String(eventCodes, 0, eventLength), null)
        // The result is set before finish() so it is returned to the caller.
        activity.setResult(Activity.RESULT_OK, Intent().apply {
            // the extra keys are decoded the same way
            val baseSeed = OffsetSeed.value()
            val firstBase = ((baseSeed or 0x3aa9) and (baseSeed.inv() or 15017.inv())).toShort().toInt()
            val shiftSeed = OffsetSeed.value()
            val firstShift = ((14151.inv() and shiftSeed) or (shiftSeed.inv() and 0x3747)).toShort().toInt()
            val firstCodes = IntArray("".length)
            val firstReader = CodePointReader("")
            var firstLength = 0
            while (firstReader.hasNextCodePoint()) {
                val codePoint = firstReader.nextCodePoint()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                // Position i subtracts firstBase + i and then firstShift.
                firstCodes[firstLength] = codec.fromValue(value - (firstBase + firstLength) - firstShift)
                firstLength++
            }
            putExtra(String(firstCodes, 0, firstLength), true)
            // The XorSeed value is xored with a constant and cut to 16 bits.
            val secondKey = (XorSeed.value() xor 0x78cf).toShort().toInt()
            val secondCodes = IntArray("".length)
            val secondReader = CodePointReader("")
            var secondLength = 0
            while (secondReader.hasNextCodePoint()) {
                val codePoint = secondReader.nextCodePoint()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                // The expression is secondLength xor secondKey, and it is added to the value
                // rather than subtracted.
                secondCodes[secondLength] = codec.fromValue(((secondLength.inv() and secondKey) or (secondKey.inv() and secondLength)) + value)
                secondLength++
            }
            putExtra(String(secondCodes, 0, secondLength), true)
        })
        activity.finish()
    }
}
