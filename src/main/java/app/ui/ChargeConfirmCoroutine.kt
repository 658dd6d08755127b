/*
 * Issues a bridge login session for the stored login token, picks the charge url from the result,
 * and opens the charge screen on the main thread. A typed result that holds a session yields a
 * session url. A typed result without a session, a SourceWrapper or a ListenerError falls back to
 * the plain bridge url from LoginBridgeUrls and sends an error log with the token and the response
 * or failure. Log texts and tags are decoded at run time with keys derived from the Key* values.
 * Whatever decodedCall holds last is handed to TmoneyChargeLauncher.
 */
package app.ui

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.point.charge.giftcard.ChargeConfirmActivity
import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.util.loginbridgesession.IssueBridgeLoginSessionByToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds the token to exchange and the activity that TmoneyChargeLauncher opens the charge screen
 * from. invoke suspends, so it must be called from a coroutine.
 */
class ChargeConfirmCoroutine(
    private val loginToken: String,
    private val activity: ChargeConfirmActivity,
) {
    suspend operator fun invoke() {
        val response = BridgeLoginSessionIssuer().issue(loginToken, false)
        var decodedCall = ""

        if (response is TypedHolder<*>) {
            // Unchecked cast: a TypedHolder whose value is not IssueBridgeLoginSessionByToken
            // throws ClassCastException here and ends invoke before anything is launched.
            val data = response.value as IssueBridgeLoginSessionByToken
            val session = data.issueBridgeLoginSession
            if (session != null) {
                decodedCall = BridgeLoginSessionIssuer.Companion.buildSessionUrl(
                    loginToken, session, false, false
                )
            } else {
                // No session was issued: fall back to the plain bridge url and report it
                decodedCall = LoginBridgeUrls.buildUrl(PaycoApplication.instance, loginToken, true, false)
                val head = TextCipher.decode("", (KeyMask.value() xor -2072).toShort())

                // Decodes an obfuscated string, code point by code point
                val tokenKey = (KeyShift.value() xor 0x6599).toShort().toInt()
                // Each key is cut to 16 bits by toShort and then sign-extended back to Int, so a
                // result from 0x8000 to 0xFFFF becomes negative.
                val tokenStep = (KeyShift.value() xor 0x63d6).toShort().toInt()
                val tokenCodes = IntArray("".length)
                val tokenReader = CodePointReader("")
                var tokenCount = 0
                while (tokenReader.hasNext()) {
                    val point = tokenReader.next()
                    val shifter = CharShifter.of(point)
                    // Each code point is lowered by (index * tokenStep) xor tokenKey. For example,
                    // with a step of 3 and a key of 5, index 2 is lowered by (6 xor 5) = 3.
                    tokenCodes[tokenCount] =
                        shifter.fromValue(shifter.toValue(point) - ((tokenCount * tokenStep) xor tokenKey))
                    tokenCount++
                }
                val tokenLabel = String(tokenCodes, 0, tokenCount)

                // Decodes an obfuscated string, code point by code point
                val tailKey = (KeyMask.value() xor -20704).toShort().toInt()
                val tailOffset = (KeyMask.value() xor -4090).toShort().toInt()
                val tailCodes = IntArray("".length)
                val tailReader = CodePointReader("")
                var tailCount = 0
                while (tailReader.hasNext()) {
                    val point = tailReader.next()
                    val shifter = CharShifter.of(point)
                    tailCodes[tailCount] =
                        shifter.fromValue(shifter.toValue(point) - (tailKey + tailCount) - tailOffset)
                    tailCount++
                }
                val tail = String(tailCodes, 0, tailCount)

                // The parts are joined as head, token, tokenLabel, the whole data object through
                // its toString, and tail. trimIndent then strips the shared leading indentation
                // and any blank first and last lines.
                val message = StringBuilder(head)
                    .append(loginToken)
                    .append(tokenLabel)
                    .append(data)
                    .append(tail)
                    .toString()
                    .trimIndent()
                Log2.e.printSend(TagCipher.decode("", (KeyOffset.value() xor 0x3f32).toShort()), message)
            }
        }

        val failureSuffix = TextCipher.reveal("", (KeyShift.value() xor 0x41a3).toShort())
        val failureMiddle = LabelCipher.decode("", (KeySalt.value() xor 0x60ed).toShort())

        // Decodes an obfuscated string, code point by code point
        val prefixKey = (KeySeed.value() xor -10965).toShort().toInt()
        val prefixCodes = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixCount = 0
        while (prefixReader.hasNext()) {
            val point = prefixReader.next()
            val shifter = CharShifter.of(point)
            // This shift is added, not subtracted. Index 4 raises the code point by prefixKey + 4.
            prefixCodes[prefixCount] = shifter.fromValue(prefixKey + prefixCount + shifter.toValue(point))
            prefixCount++
        }
        val failurePrefix = String(prefixCodes, 0, prefixCount)

        // A SourceWrapper's response is logged as it is. A ListenerError's throwable is wrapped in
        // an ApiResponse, so both cases feed one message shape.
        if (response is SourceWrapper || response is ListenerError) {
            val failure = if (response is SourceWrapper) {
                response.response
            } else {
                var reason = (response as ListenerError).throwable.message
                // A null or blank exception message is replaced by a decoded fallback text.
                if (reason.isNullOrBlank()) {
                    reason = PairCipher.decode(
                        "",
                        (KeyShift.value() xor 0x590).toShort(),
                        (KeyShift.value() xor 0x4f9a).toShort()
                    )
                }
                ApiResponse(false, -1, reason)
            }
            // Failures launch the same plain bridge url as the no-session case.
            decodedCall = LoginBridgeUrls.buildUrl(PaycoApplication.instance, loginToken, true, false)
            val message = StringBuilder(failurePrefix)
                .append(loginToken)
                .append(failureMiddle)
                .append(failure)
                .append(failureSuffix)
                .toString()
                .trimIndent()

            // Decodes the obfuscated log tag, code point by code point
            val tagKey = (KeySalt.value() xor 0x62be).toShort().toInt()
            val tagCodes = IntArray("".length)
            val tagReader = CodePointReader("")
            var tagCount = 0
            while (tagReader.hasNext()) {
                val point = tagReader.next()
                val shifter = CharShifter.of(point)
                // The tag shift is three times tagKey plus the index. Index 1 adds 3 * tagKey + 1.
                tagCodes[tagCount] = shifter.fromValue(tagKey + tagKey + tagKey + tagCount + shifter.toValue(point))
                tagCount++
            }
            Log2.e.printSend(String(tagCodes, 0, tagCount), message)
        }

        // The launcher is built and invoked on the main dispatcher after the issuing work
        // finishes, and invoke returns only once it has run.
        withContext(Dispatchers.Main) {
            TmoneyChargeLauncher(
                activity = activity,
                chargeUrl = decodedCall
            ).invoke()
        }
    }
}
