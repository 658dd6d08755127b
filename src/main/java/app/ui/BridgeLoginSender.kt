/*
 * Turns a login token into a URL for the bridge login page and opens that page on the main thread.
 * It asks `BridgeLoginSessionIssuer` for a session, then sets the local `finalUrl` by one of three
 * paths. A wrapped source that holds a session gives a session URL. A missing session, an error
 * response or a failure each give a JSON URL from `LoginUrlBuilder`, and each of these also writes
 * an error log. Every log tag and text is rebuilt at runtime by shifting stored code points.
 */
package app.ui

import android.app.Activity
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.util.loginbridgesession.IssueBridgeLoginSessionByToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs as a suspend function so that only the final page opening has to switch to the main
 * dispatcher.
 */
suspend fun sendBridgeLogin(loginToken: String, hostActivity: Activity, forceRefresh: Boolean) {
    val sessionIssuer = BridgeLoginSessionIssuer()
    val sessionResult = sessionIssuer.issueSessionFromToken(loginToken, false)
    // Stays empty only when the result is none of `SourceWrapper`, `ErrorResponseResult` or
    // `FailureResult`; the empty value is then passed to the page opener unchanged.
    var finalUrl = ""

    if (sessionResult is SourceWrapper) {
        // This is an unchecked cast, so a wrapped source of any other type throws
        // `ClassCastException` here.
        val token = sessionResult.source as IssueBridgeLoginSessionByToken
        val session = token.issueBridgeLoginSession
        if (session != null) {
            finalUrl = BridgeLoginSessionIssuer.buildSessionUrl(loginToken, session, false, false)
        } else {
            // Without a session, the JSON URL built from the raw token is used, and the case is
            // logged below.
            finalUrl = LoginUrlBuilder.buildJsonUrl(PaycoApplication.instance, loginToken, true, false)

            // Log texts are kept encoded and decoded code point by code point
            val leadingKey = (MaskSource.value() xor -13709).toShort()
            // Sized by UTF-16 length, which is never smaller than the code point count, so every
            // decoded code point has a slot.
            val leadingCodes = IntArray("".length)
            val leadingReader = CodePointReader("")
            var leadingLength = 0
            while (leadingReader.hasNext()) {
                val codePoint = leadingReader.next()
                val codec = CharCodec.forChar(codePoint)
                leadingCodes[leadingLength] = codec.fromCode(codec.toCode(codePoint) - (leadingKey.toInt() xor leadingLength))
                leadingLength++
            }
            // Only the filled prefix is used, because surrogate pairs yield fewer code points than
            // chars.
            val leadingText = String(leadingCodes, 0, leadingLength)

            // Both values come from the same `SaltSource` reading; each code point is shifted up
            // by their sum plus its index.
            val middleAddend = (SaltSource.value() xor 0x8ed).toShort()
            val middleOffset = (SaltSource.value() xor 16717).toShort()
            val middleCodes = IntArray("".length)
            val middleReader = CodePointReader("")
            var middleLength = 0
            while (middleReader.hasNext()) {
                val codePoint = middleReader.next()
                val codec = CharCodec.forChar(codePoint)
                middleCodes[middleLength] = codec.fromCode(middleAddend + middleLength + codec.toCode(codePoint) + middleOffset)
                middleLength++
            }
            val middleText = String(middleCodes, 0, middleLength)

            val trailingKey = (SaltSource.value() xor 0x76cb).toShort()
            val trailingCodes = IntArray("".length)
            val trailingReader = CodePointReader("")
            var trailingLength = 0
            while (trailingReader.hasNext()) {
                val codePoint = trailingReader.next()
                val codec = CharCodec.forChar(codePoint)
                // The index is taken modulo the table size, so the table repeats for texts longer
                // than it.
                val tableKey = KeyTable.values[trailingLength % KeyTable.values.size]
                trailingCodes[trailingLength] = codec.fromCode(codec.toCode(codePoint) - (tableKey.toInt() xor (trailingKey + trailingLength)))
                trailingLength++
            }
            val trailingText = String(trailingCodes, 0, trailingLength)

            // This interpolates the `IssueBridgeLoginSessionByToken` object through its
            // `toString`, not the `loginToken` string.
            val logMessage = "$leadingText$middleText$token$trailingText".trimIndent()

            val tagAddend = (MaskSource.value() xor -7310).toShort()
            // `toShort` keeps only the low 16 bits of the xor result.
            val tagOffset = (MaskSource.value() xor 0xffffc4c8.toInt()).toShort()
            val tagCodes = IntArray("".length)
            val tagReader = CodePointReader("")
            var tagLength = 0
            while (tagReader.hasNext()) {
                val codePoint = tagReader.next()
                val codec = CharCodec.forChar(codePoint)
                tagCodes[tagLength] = codec.fromCode(tagAddend + tagLength + codec.toCode(codePoint) - tagOffset)
                tagLength++
            }

            Log2.e.printSend(String(tagCodes, 0, tagLength), logMessage)
        }
    }

    // These error text parts are decoded on every call, even when no error branch uses them.
    val errorSuffix = MaskDecoder.decode(":QRSTUVWXYZ[\\]^_`", (MaskSource.value() xor -30614).toShort())
    val errorSeparator = ShiftDecoder.decode("", (ShiftSource.value() xor -13858).toShort())
    val errorPrefixKey = (KeySource.value() xor 0x752e).toShort()
    val errorPrefixCodes = IntArray("".length)
    val errorPrefixReader = CodePointReader("")
    var errorPrefixLength = 0
    while (errorPrefixReader.hasNext()) {
        val codePoint = errorPrefixReader.next()
        val codec = CharCodec.forChar(codePoint)
        // The key is added twice, plus the index, to each stored code.
        errorPrefixCodes[errorPrefixLength] = codec.fromCode(errorPrefixKey + errorPrefixKey + errorPrefixLength + codec.toCode(codePoint))
        errorPrefixLength++
    }
    val errorPrefix = String(errorPrefixCodes, 0, errorPrefixLength)

    if (sessionResult is ErrorResponseResult || sessionResult is FailureResult) {
        val loginError = if (sessionResult is ErrorResponseResult) {
            val responseError = sessionResult.error
            // An error response keeps its own error object and falls back to the JSON URL.
            finalUrl = LoginUrlBuilder.buildJsonUrl(PaycoApplication.instance, loginToken, true, false)
            responseError
        } else {
            val exceptionMessage = (sessionResult as FailureResult).exception.message
            // A null or blank exception message is replaced by a decoded default text, so the
            // error never carries an empty reason.
            val validExceptionMessage = if (exceptionMessage.isNullOrBlank()) {
                val fallbackAddend = (KeySource.value() xor 0x17f6).toShort()
                val fallbackOffset = (KeySource.value() xor 1068).toShort()
                val fallbackCodes = IntArray("".length)
                val fallbackReader = CodePointReader("")
                var fallbackLength = 0
                while (fallbackReader.hasNext()) {
                    val codePoint = fallbackReader.next()
                    val codec = CharCodec.forChar(codePoint)
                    fallbackCodes[fallbackLength] = codec.fromCode(codec.toCode(codePoint) - (fallbackAddend + fallbackLength) - fallbackOffset)
                    fallbackLength++
                }
                String(fallbackCodes, 0, fallbackLength)
            } else {
                exceptionMessage
            }

            // The failure is wrapped in a `BridgeLoginError`, so both branches give `loginError`
            // the same type for the log text.
            val fallbackError = BridgeLoginError(false, -1, validExceptionMessage)
            finalUrl = LoginUrlBuilder.buildJsonUrl(PaycoApplication.instance, loginToken, true, false)
            fallbackError
        }

        val errorReason = "$errorPrefix$errorSeparator$loginError$errorSuffix".trimIndent()

        val tagMask = (MaskSource.value() xor -7316).toShort()
        val tagFactor = (MaskSource.value() xor 0xffffce98.toInt()).toShort()
        val tagCodes = IntArray("".length)
        val tagReader = CodePointReader("")
        var tagLength = 0
        while (tagReader.hasNext()) {
            val codePoint = tagReader.next()
            val codec = CharCodec.forChar(codePoint)
            // The subtraction grows with position: each code loses (index × factor) xor mask,
            // computed in `Int`.
            tagCodes[tagLength] = codec.fromCode(codec.toCode(codePoint) - ((tagLength * tagFactor) xor tagMask.toInt()))
            tagLength++
        }

        Log2.e.printSend(String(tagCodes, 0, tagLength), errorReason)
    }

    // The page opener gets the host `Activity`, so it is called on the main dispatcher.
    withContext(Dispatchers.Main) {
        openBridgeLoginPage(hostActivity, finalUrl, forceRefresh)
    }
}
