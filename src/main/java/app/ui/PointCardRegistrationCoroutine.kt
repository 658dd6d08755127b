/*
 * Builds the web URL for point card registration and hands it to the activity. resume() appends a
 * decoded suffix to the auth URL and requests a bridge login session by token. It uses the session
 * URL when a session comes back, and falls back to ActivityStateChecker's URL when no session is
 * present or the call ends in ApiError2 or ApiException2. Both fallback paths log a message that
 * joins decoded pieces with the path and the response or error. The chosen URL, a decoded text and
 * the point card menu type go into an ActivityIntentBuilder, which CardRegistrationCoroutine
 * receives on the main dispatcher.
 */
package app.ui

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.gnb.SubGnbType
import com.milevo.payapp.menu.point.card.issuance.anonymoususer.registration.PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity
import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.util.loginbridgesession.IssueBridgeLoginSession
import com.milevo.payapp.util.loginbridgesession.IssueBridgeLoginSessionByToken

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Requests a bridge login session for the point card page, falls back to a plain URL when none is
 * issued or the request fails, and hands the resulting URL to the activity on the main thread.
 */
internal class PointCardRegistrationCoroutine(
    private val owner: AuthResultInfo,
    private val activity: PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity,
) {
    /**
     * Suspends until the session request and the main-thread hand-off both finish. For result
     * types other than ApiSuccess, ApiError2 and ApiException2, no branch assigns url, so it keeps
     * its initial value.
     */
    suspend fun resume() {
        val path = owner.authUrl + StringCodec.decode("", (SeedBeta.value() xor 0x6997).toShort())
        val result = AsyncRunner().issueSessionFromToken(path, false)
        var url = ""
        if (result is ApiSuccess) {
            // An unchecked cast: it throws ClassCastException if the success value is any other
            // type, and nothing below catches it.
            val value = result.value as IssueBridgeLoginSessionByToken
            val session: IssueBridgeLoginSession? = value.issueBridgeLoginSession
            session?.let {
                // The session URL is built from the same path that was sent in the request,
                // together with the issued session.
                url = AsyncRunner.buildSessionUrl(path, it, false, false)
            } ?: run {
                // No session in the response: fall back to the plain URL
                url = ActivityStateChecker.resolveUrl(PaycoApplication.instance, path, true, false)
                // The log text is assembled from a decoded prefix, the path, a decoded middle
                // piece, the response object through its toString, and a decoded tail.
                val prefix = StringDecoderR.decodeText("", (SeedBeta.value() xor 0x4341).toShort())
                val middle = run {
                    val seed = (SeedEpsilon.value() xor 0x2aa6).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val code = reader.next()
                        val codec = CharCodec.of(code)
                        val key = KeyTable.values[index % KeyTable.values.size]
                        // Each code point is shifted by (2 * seed + index) xor a KeyTable entry,
                        // and the table is cycled by index. For example, index 5 with a four-entry
                        // table uses entry 1.
                        codes[index] = codec.fromCode(codec.toCode(code) + ((seed + seed + index) xor key.toInt()))
                        index++
                    }
                    String(codes, 0, index)
                }
                val text = (prefix + path + middle + value
                    + StringUnmasker.decode("", (SeedGamma.value() xor 0x4d2).toShort())).trimIndent()
                Log2.e.printSend(
                    StringDecoderR.decodeTextAlt("", (SeedAlpha.value() xor 0x2855).toShort()),
                    text
                )
            }
        }

        // These three error-message pieces are decoded on every call, including successful ones,
        // before the result type is checked.
        val errorSuffix = run {
            val seed = (SeedEpsilon.value() xor 0x1d03).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val codec = CharCodec.of(code)
                // The shift is three times the seed plus the position, so consecutive characters
                // move by one more each.
                codes[index] = codec.fromCode(codec.toCode(code) + (seed + seed + seed) + index)
                index++
            }
            String(codes, 0, index)
        }
        val errorMiddle = run {
            val base = (SeedZeta.value() xor 0xffffbf16.toInt()).toShort()
            val offset = (SeedZeta.value() xor 0xffffcab2.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val codec = CharCodec.of(code)
                // Subtracts base plus position and then adds offset, so the net shift is offset -
                // base - index.
                codes[index] = codec.fromCode(codec.toCode(code) - (base + index) + offset)
                index++
            }
            String(codes, 0, index)
        }
        val errorPrefix = run {
            val mask = (SeedGamma.value() xor 0x278b).toShort()
            val step = (SeedGamma.value() xor 0x469a).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val codec = CharCodec.of(code)
                // The position times step, xored with mask, is added to each code point.
                codes[index] = codec.fromCode(((index * step) xor mask.toInt()) + codec.toCode(code))
                index++
            }
            String(codes, 0, index)
        }

        // ApiError2 already carries its own error info. ApiException2 is wrapped with false and
        // -1, using the exception message, or a decoded default when the message is null or blank.
        // Every other result maps to null.
        val errorInfo = when (result) {
            is ApiError2 -> result.source
            is ApiException2 -> ErrorInfo3(false, -1, result.exception.message.let {
                if (it.isNullOrBlank()) {
                    run {
                        val base = (SeedEta.value() xor 0x1e2e.inv()).toShort()
                        val step = (SeedEta.value() xor 0xffff89b3.toInt()).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.of(code)
                            val key = KeyTable.values[index % KeyTable.values.size]
                            codes[index] = codec.fromCode((key.toInt() xor (base + base + index * step)) + codec.toCode(code))
                            index++
                        }
                        String(codes, 0, index)
                    }
                } else {
                    it
                }
            })
            else -> null
        }
        // On either failure type, url is replaced by the same fallback used when no session is
        // returned. This overrides nothing, since the success branch ran only for ApiSuccess.
        if (result is ApiError2 || result is ApiException2) {
            url = ActivityStateChecker.resolveUrl(PaycoApplication.instance, path, true, false)
            // Here errorInfo is never null, because this branch matches exactly the two cases that
            // the when above maps to a value. trimIndent then removes the indentation shared by
            // all lines.
            val text = (errorPrefix + path + errorMiddle + errorInfo + errorSuffix).trimIndent()
            val tag = run {
                val offset = (SeedZeta.value() xor 0xffffcd9c.toInt()).toShort()
                val step = (SeedZeta.value() xor 0xffffc170.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val codec = CharCodec.of(code)
                    val key = KeyTable.values[index % KeyTable.values.size]
                    codes[index] = codec.fromCode(codec.toCode(code) - ((index * step + offset) xor key.toInt()))
                    index++
                }
                String(codes, 0, index)
            }
            Log2.e.printSend(tag, text)
        }

        // The builder is filled with a decoded text first, then the menu type, then the chosen
        // url. The url may be any of the three outcomes above.
        val builder = ActivityIntentBuilder(activity)
        builder.putTextD(StringDecoderM.decodeStringA("", (SeedAlpha.value() xor 0x34a7).toShort()))
            .putMenuType(SubGnbType.PAYCO_POINT_CARD)
            .putTextC(url.toString())
        // Only the hand-off to CardRegistrationCoroutine runs on Dispatchers.Main. The network
        // request and the logging above stay on the caller's context.
        withContext(Dispatchers.Main) {
            CardRegistrationCoroutine(activity, builder).resume()
        }
    }

}
