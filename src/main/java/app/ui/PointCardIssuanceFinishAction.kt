/*
 * Logs an analytics event with a one-entry bundle, then finishes the activity with result code 0
 * and an Intent carrying a true boolean extra. The bundle key, bundle value, event name and extra
 * name are each built at runtime by applying seeded shifts to every code point.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import com.milevo.payapp.menu.point.card.issuance.nameduser.userid.PaycoPointCardIssuanceNamedUserInputIdActivity
import kotlin.jvm.functions.Function0

/**
 * 이벤트를 기록한 뒤 결과 Intent(0)와 함께 화면 종료
 */
class PointCardIssuanceFinishAction(private val activity: PaycoPointCardIssuanceNamedUserInputIdActivity) :
    Function0<Unit> {

    override fun invoke() {
        val bundle = Bundle()

        // 번들 키 복호화
        val keySeed = PrimaryKeySource.value()
        // The shift comes from PrimaryKeySource, and each output character is the code point's
        // value plus (keyShift + index); the inner carry loop performs that addition.
        val keyShift = ((keySeed or 0x16d2) and (keySeed.inv() or 5842.inv())).toShort()
        val keyChars = IntArray("".length)
        val keyIterator = CodePointIterator("")
        var keyLength = 0
        while (keyIterator.hasNext()) {
            val codePoint = keyIterator.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            val decoded = mapper.charToInt(codePoint)
            var sum = keyShift.toInt()
            var carry = keyLength
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            keyChars[keyLength] = mapper.intToChar((sum and decoded) + (sum or decoded))
            var increment = 1
            // Adds one to keyLength with the same carry loop, so keyLength serves as both the
            // write index and the final string length.
            while (increment != 0) {
                val partial = keyLength xor increment
                increment = (keyLength and increment) shl 1
                keyLength = partial
            }
        }
        val key = String(keyChars, 0, keyLength)

        // 번들 값 복호화
        val valueSeed = SecondaryKeySource.value()
        val valueShift = ((valueSeed or 0x499a) and (valueSeed.inv() or 18842.inv())).toShort()
        val valueChars = IntArray("".length)
        val valueIterator = CodePointIterator("")
        var valueLength = 0
        while (valueIterator.hasNext()) {
            val codePoint = valueIterator.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            val decoded = mapper.charToInt(codePoint)
            // The carry loop doubles valueShift, and the next line adds valueShift again, giving
            // three times the shift; each character is 3*valueShift + index + value, so shift 2 at
            // index 1 turns 100 into 107.
            var doubled = valueShift.toInt()
            var carry = valueShift.toInt()
            while (carry != 0) {
                val partial = doubled xor carry
                carry = (doubled and carry) shl 1
                doubled = partial
            }
            val tripled = (doubled and valueShift.toInt()) + (doubled or valueShift.toInt())
            valueChars[valueLength] = mapper.intToChar((tripled and valueLength) + (tripled or valueLength) + decoded)
            // (a and 1) + (a or 1) equals a + 1, so this advances the index by one.
            valueLength = (valueLength and 1) + (valueLength or 1)
        }
        bundle.putString(key, String(valueChars, 0, valueLength))

        // Two separate hash seeds feed the two shift arguments of the event-name decoder.
        val eventSeed = SeedProvider3.computeIntHash()
        val eventMaskSeed = SeedProvider3.computeIntHash()
        Analytics.logEventWithParams(
            StringDecoderN.decode(
                "",
                ((eventSeed or 0x7bf9) and (eventSeed.inv() or 31737.inv())).toShort(),
                ((20784.inv() and eventMaskSeed) or (eventMaskSeed.inv() and 0x5130)).toShort()
            ),
            bundle
        )
        val intent = Intent()
        // MersenneRandom is drawn twice, once for each decoder argument, in argument order.
        val extraSeed = MersenneRandom.nextInt()
        intent.putExtra(
            StringDecoderJ.decode(
                "",
                (((-12384).inv() and extraSeed) or (extraSeed.inv() and 0x305f.inv())).toShort(),
                (MersenneRandom.nextInt() xor 0xffffe134.toInt()).toShort()
            ),
            true
        )
        // Result code 0 is Activity.RESULT_CANCELED, and setResult has to come before finish for
        // the caller to receive this intent.
        activity.setResult(0, intent)
        activity.finish()
    }
}
