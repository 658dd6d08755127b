/*
 * When invoked, logs an analytics event with one string parameter, sets the activity result to 0
 * (RESULT_CANCELED) with a boolean extra of true, and finishes. The event name, the parameter key
 * and value, and the extra key are built at run time by seeded decoding routines.
 */
package app.ui

import android.content.Intent
import android.os.Bundle

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardcolor.PaycoPointCardAnonymousUserSelectCardColorActivity

class PointCardColorResultAction(@JvmField val activity: PaycoPointCardAnonymousUserSelectCardColorActivity) : () -> Unit {
    override fun invoke() {
        val bundle = Bundle()

        val paramKey = PairKeyDecoder.decode(
            "",
            (ExtraKeySeed.seed() xor -19278).toShort(),
            (ExtraKeySeed.seed() xor -31242).toShort()
        )

        // Decode the parameter value
        val valueKey = (MaskKeySeed.seed() xor 0x3f88).toShort().toInt()
        // The array is sized to the input length, and valueLength counts the filled slots. Each
        // code point is lowered by its index XOR valueKey.
        val valueCodePoints = IntArray("".length)
        val valueReader = CodePointReader("")
        var valueLength = 0
        while (valueReader.hasNext()) {
            val codePoint = valueReader.next()
            val shifter = CodePointShifter.of(codePoint)
            valueCodePoints[valueLength] = shifter.fromValue(shifter.toValue(codePoint) - (valueLength xor valueKey))
            valueLength++
        }

        bundle.putString(paramKey, String(valueCodePoints, 0, valueLength))

        // Decode the event name
        val eventKey = (MaskKeySeed.seed() xor 0x2e16).toShort().toInt()
        val eventOffset = (MaskKeySeed.seed() xor 0x5db2).toShort().toInt()
        val eventCodePoints = IntArray("".length)
        val eventReader = CodePointReader("")
        var eventLength = 0
        while (eventReader.hasNext()) {
            val codePoint = eventReader.next()
            val shifter = CodePointShifter.of(codePoint)
            // Each code point is raised by eventKey plus eventOffset plus its index, so the shift
            // grows by one per character.
            eventCodePoints[eventLength] = shifter.fromValue(shifter.toValue(codePoint) + (eventKey + eventLength) + eventOffset)
            eventLength++
        }

        Analytics.logEventWithParams(
            String(eventCodePoints, 0, eventLength),
            bundle
        )

        // The result must be set before finish() for the caller to receive it.
        activity.setResult(0, Intent().apply {
            putExtra(SingleKeyDecoder.decode("", (DispatchSeed.get() xor 0x5d0f).toShort()), true)
        })

        activity.finish()
    }
}
