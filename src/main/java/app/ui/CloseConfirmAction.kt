/*
 * Closes the anonymous-user card-info input screen after confirmation: it logs an analytics event
 * with one string parameter, then finishes the activity with RESULT_CANCELED and an intent holding
 * one boolean extra set to true. The parameter name and value, the event name and the extra key
 * are all built at run time from keys derived from DispatchSeed and ValueSeed.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardinfo.PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity

class CloseConfirmAction(private val activity: PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity) : Function0<Unit> {
    override fun invoke() {
        val bundle = Bundle()
        // toShort keeps only the low 16 bits of each xor, so higher seed bits do not change the
        // key.
        val paramFirstKey = (DispatchSeed.get() xor 0x3929).toShort()
        val paramSecondKey = (DispatchSeed.get() xor 6767).toShort()
        val paramName = PairKeyCipher.decode("", paramFirstKey, paramSecondKey)

        val valueKey = (ValueSeed.current() xor -30705).toShort()
        val valueCodePoints = IntArray("".length)
        val valueReader = CodePointReader("")
        var valueLength = 0
        while (valueReader.hasNext()) {
            val codePoint = valueReader.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is turned into its codec index, shifted down by valueKey plus its
            // position, and turned back; the code point at position 2 moves down by valueKey + 2.
            valueCodePoints[valueLength] = codec.fromIndex(codec.toIndex(codePoint) - (valueKey + valueLength))
            valueLength++
        }
        bundle.putString(paramName, String(valueCodePoints, 0, valueLength))
        Analytics.logEventWithParams(ShiftCipher.decode("", (DispatchSeed.get() xor 14792).toShort()), bundle)

        val intent = Intent()
        val extraKey = (ValueSeed.current() xor -12128).toShort()
        val extraCodePoints = IntArray("".length)
        val extraReader = CodePointReader("")
        var extraLength = 0
        while (extraReader.hasNext()) {
            val codePoint = extraReader.next()
            val codec = CharCodec.of(codePoint)
            // This shift goes the other way, up by twice extraKey plus the position.
            extraCodePoints[extraLength] = codec.fromIndex(extraKey + extraKey + extraLength + codec.toIndex(codePoint))
            extraLength++
        }
        intent.putExtra(String(extraCodePoints, 0, extraLength), true)
        // setResult is called before finish so that the cancelled result and its extra reach the
        // calling screen.
        activity.setResult(Activity.RESULT_CANCELED, intent)
        activity.finish()
    }
}
