/*
 * On success, sends the wrapped result to the owner's state channel, then logs an analytics event
 * with two counts: all pay methods, and those whose PG code maps to TRACKED. On failure, logs the
 * result as JSON and sends a failure event.
 */
package app.ui

import android.os.Bundle
import com.google.gson.Gson
import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.entity.payment.PgCode

/** Forwards a payment result to the owner's state channel and logs the pay method counts. */
class PaymentEventSender(
    val owner: SyncViewModel
) {
    suspend operator fun invoke(payment: PaycoResult<SyncServiceResponse>) {
        if (payment.isSuccess()) {
            // The state is sent before the bundle is built, so the event is logged only after this
            // send resumes.
            owner.stateChannel.send(StateWrapTransform(payment.result))
            Bundle().apply {
                putString(PayloadCodec.decodeStringWithKey("", (RegisterBank.computeIntHash() xor 5263).toShort()), payment.result.getMethods().size.toString())
                val keySeed = SeedGenerator.getCachedInt()
                putString(ApkCertLoader.decodeString("", ((keySeed or 25635) and (keySeed.inv() or 25635.inv())).toShort()), payment.result.getMethods().filter { PgCode.fromCode(it.pgCode) == PgCode.TRACKED }.size.toString())
                val eventSeed = SeedSource.seed()
                // The event name is rebuilt code point by code point, each shifted by this key
                // plus its position, so the third is shifted by the key plus 2.
                val eventKey = ((eventSeed or 0xffffb750.toInt()) and (eventSeed.inv() or (-18608).inv())).toShort()
                val codes = IntArray("".length)
                val scanner = StringScanner("")
                var length = 0
                while (scanner.hasNext()) {
                    val codePoint = scanner.next()
                    val mapper = GlyphMapper.of(codePoint)
                    codes[length] = mapper.fromValue(mapper.toValue(codePoint) + (eventKey + length))
                    length++
                }
                Analytics.logEventWithParams(String(codes, 0, length), this)
            }
        } else {
            Log2.e.printSend(owner.tag, ByteUtils2.decodeWithShift("", (SecureSeed.randomInt() xor 13878).toShort()) + Gson().toJson(payment))
            owner.stateChannel.send(FailureEvent(FailureCallback(owner)))
        }
    }
}
