/*
 * Issues a bridge login session from a token, picks a deep link according to the result type, logs
 * the failure cases, and then navigates to that link. A typed result carrying a session yields a
 * link from startSession. A typed result with no session, a wrapped source error, or a failure
 * result falls back to ActivityUtils.sessionMessage and sends an error log whose text is assembled
 * from pieces decoded at run time. Any other result leaves the link empty. Navigation runs last on
 * every path that does not throw.
 */
package app.ui

import android.app.Activity
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.util.loginbridgesession.IssueBridgeLoginSessionByToken

/**
 * 브릿지 로그인 세션을 발급하고 결과(성공/실패/오류) 별 분기
 * 처리 후 화면이동을 수행한다.
 */
internal suspend fun LoginBridgeCoroutine( sessionKey: String, activity: Activity,) {
    val session = BridgeLoginSessionIssuer().issueSessionFromTokenFrom(sessionKey, false)
    // Both flags are fixed false and are passed unchanged to startSession and sessionMessage in
    // the typed branch.
    val sessionFlag = false
    val success = false

    // Stays empty when the result matches none of the checked types, so buildIntent then receives
    // an empty link.
    var deepLink: String = ""

    if (session is TypedHolder) {
        (session.value as IssueBridgeLoginSessionByToken).let { item ->
            val lastPart = item.issueBridgeLoginSession
            // A typed result without a session is treated as a failure: it gets the fallback link
            // and an error log instead of startSession.
            if (lastPart != null) {
                deepLink = BridgeLoginSessionIssuer.startSession(
                    sessionKey,
                    lastPart,
                    sessionFlag,
                    success
                )
            } else {
                // Fallback link; the third argument is true here, while the fixed false flag fills
                // the fourth.
                deepLink = ActivityUtils.sessionMessage(
                    PaycoApplication.instance,
                    sessionKey,
                    true,
                    sessionFlag
                )
                val successPrefix = run {
                    // Each piece below decodes its code points with its own key-derived shift;
                    // decoding runs over a code-point reader so characters outside the basic plane
                    // are kept whole.
                    val base = (ReflectKey.value() xor 0x1aba.inv()).toShort()
                    val offset = (ReflectKey.value() xor -18990).toShort()
                    val chars = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = GlyphCodec.of(codePoint)
                        chars[index] = codec.encode(base + index + codec.decode(codePoint) + offset)
                        index++
                    }
                    String(chars, 0, index)
                }
                val successSeparator = run {
                    val step = (MaskKey.value() xor 7750).toShort()
                    val chars = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = GlyphCodec.of(codePoint)
                        val key = KeyTable.keys[index % KeyTable.keys.size]
                        chars[index] = codec.encode(codec.decode(codePoint) - (key.toInt() xor (step + index)))
                        index++
                    }
                    String(chars, 0, index)
                }
                val successSuffix = run {
                    val base = (CipherKey.value() xor 0x5b7).toShort()
                    val offset = (CipherKey.value() xor 21273).toShort()
                    val chars = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = GlyphCodec.of(codePoint)
                        chars[index] = codec.encode(base + index + codec.decode(codePoint) - offset)
                        index++
                    }
                    String(chars, 0, index)
                }
                // The log text embeds the token and the item's string form; trimIndent strips any
                // common leading indentation from the joined lines.
                val successMessage = "$successPrefix$sessionKey$successSeparator$item$successSuffix".trimIndent()
                val successTag = run {
                    val offset = (SaltKey.value() xor 16973).toShort()
                    val chars = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = GlyphCodec.of(codePoint)
                        chars[index] = codec.encode(codec.decode(codePoint) - (offset + index))
                        index++
                    }
                    String(chars, 0, index)
                }
                Log2.e.printSend(
                    successTag,
                    successMessage
                )
            }
        }
    }
    // These failure pieces are decoded on every call, including the success path, because both
    // failure branches below share them.
    val failureSuffix = ShiftedText.decode("<STUVWXYZ[\\]^_`ab", (TextKey.value() xor 0x7f90.inv()).toShort())
    val failureSeparator = OffsetText.decode("", (TextKey.value() xor 0x5a27.inv()).toShort())
    val failurePrefix = run {
        val mask = (SaltKey.value() xor 12416).toShort()
        val step = (SaltKey.value() xor 0xe25).toShort()
        val chars = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.of(codePoint)
            chars[index] = codec.encode(codec.decode(codePoint) - ((index * step) xor mask.toInt()))
            index++
        }
        String(chars, 0, index)
    }
    // Checked independently of the typed branch above, so a link assigned here replaces whatever
    // deepLink held.
    if (session is SourceWrapper) {
        val exception = session.source
        deepLink = ActivityUtils.sessionMessage(
            PaycoApplication.instance,
            sessionKey,
            true,
            false
        )
        // The tag and message are built the same way as in the FailureResult branch; only the
        // embedded error value differs.
        Log2.e.printSend(
            PairedText.decode(
                "",
                (RuntimeKey.value() xor 0xffffddec.toInt()).toShort(),
                (RuntimeKey.value() xor 0xffffb4f8.toInt()).toShort()
            ),
            "$failurePrefix$sessionKey$failureSeparator$exception$failureSuffix".trimIndent()
        )
    }else if(session is FailureResult) {
        // Wraps the failure as an unsuccessful response with errorCode -1. The exception's message
        // is used unless it is null or blank, in which case a decoded default text fills in. The
        // wrapper's string form then goes into the log.
        val errorMessage = ApiResponse48(isSuccess = false, errorCode = -1, errorMessage =
        (session.exception.message?.takeIf { it.isNotBlank() } ?: run {
            val mask = (MaskKey.value() xor 29080).toShort()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.of(codePoint)
                // Default-text decoding adds (mask xor index) to each code point, e.g. index 3
                // adds mask xor 3.
                chars[index] = codec.encode((mask.toInt() xor index) + codec.decode(codePoint))
                index++
            }
            String(chars, 0, index)
        })
        )
        deepLink = ActivityUtils.sessionMessage(
            PaycoApplication.instance,
            sessionKey,
            true,
            false)
        Log2.e.printSend(
            PairedText.decode(
                "",
                (RuntimeKey.value() xor 0xffffddec.toInt()).toShort(),
                (RuntimeKey.value() xor 0xffffb4f8.toInt()).toShort()
            ),
            "$failurePrefix$sessionKey$failureSeparator$errorMessage$failureSuffix".trimIndent()
        )
    }
    // startActivity runs before exitSlideOut, so the transition is applied to the launch just
    // made.
    BridgeUrlParser.buildIntent(activity, deepLink).also {
        activity.startActivity(it)
        ActivityTransitions.exitSlideOut(activity)
    }
}
