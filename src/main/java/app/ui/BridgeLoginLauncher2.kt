/*
 * Builds a login URL from a fetched value and a token-based bridge session, logs when no session
 * or an error comes back, and opens a web view on the main thread. launch appends the fetched
 * value to the shared urlBuilder as a query parameter and hands the resulting URL to
 * BridgeLoginSessionIssuer. It then picks the login URL from the result type: a session-based URL
 * when a session is issued, otherwise one from ActivityUtils.resolveUrl. Parameter names, log tags
 * and message pieces are produced at run time by loops that shift each source character by
 * seed-derived keys and its position.
 */
package app.ui

import android.app.Activity
import android.net.Uri
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.util.loginbridgesession.IssueBridgeLoginSessionByToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The builder is mutated by launch and then passed on to WebViewLaunchAction, so the appended
 * parameter travels with it.
 */
class BridgeLoginLauncher2(
    private val urlBuilder: Uri.Builder,
    private val activity: Activity
) {
    /**
     * Must run in a coroutine; only the final step switches to Dispatchers.Main, so the fetch, URL
     * building and logging run on the caller's dispatcher. Each call appends the parameter again,
     * since Uri.Builder.appendQueryParameter adds rather than replaces.
     */
    suspend fun launch() {
        val s = IoFetcher.fetch()

        // Obfuscated name of the query parameter that carries the fetched value
        val paramKey = (RegisterBank.computeIntHash() xor 0x19c7).toShort().toInt()
        // The array is sized to the source length because each source character yields exactly one
        // code; paramLength counts written codes and bounds the String built below.
        val paramCodes = IntArray("".length)
        val paramCursor = StringCursor("")
        var paramLength = 0
        while (paramCursor.hasNext()) {
            val code = paramCursor.nextChar()
            val strategy = ShiftStrategy.forCode(code)
            // Each code is the strategy's measure of the char plus twice the key plus its index,
            // passed back through the same strategy's transform; the later loops keep this shape
            // with different offsets.
            paramCodes[paramLength] = strategy.transform(strategy.measure(code) + paramKey + paramKey + paramLength)
            paramLength++
        }
        urlBuilder.appendQueryParameter(String(paramCodes, 0, paramLength), s)
        // url is read after the append, so the session request and every log message include the
        // fetched value.
        val url = urlBuilder.toString()

        val bridge = BridgeLoginSessionIssuer()
        val tokenResult = bridge.issueSessionFromToken(url, false)
        var loginUrl = ""

        if (tokenResult is TypedHolder) {
            // The cast assumes a TypedHolder here wraps an IssueBridgeLoginSessionByToken; any
            // other value throws ClassCastException.
            val sessionByToken = tokenResult.value as IssueBridgeLoginSessionByToken
            val session = sessionByToken.issueBridgeLoginSession
            if (session != null) {
                loginUrl = BridgeLoginSessionIssuer.createLoginUrl(url, session, false, false)
            } else {
                // No bridge session issued: fall back to the plain URL and log the token response
                loginUrl = ActivityUtils.resolveUrl(PaycoApplication.instance, url, true, false)

                val prefixKey = (RegisterBank.computeIntHash() xor 0x1f63).toShort().toInt()
                val prefixCodes = IntArray("".length)
                val prefixCursor = StringCursor("")
                var prefixLength = 0
                while (prefixCursor.hasNext()) {
                    val code = prefixCursor.nextChar()
                    val strategy = ShiftStrategy.forCode(code)
                    // Unlike the parameter loop, the index is xor-ed with the key rather than
                    // added.
                    prefixCodes[prefixLength] = strategy.transform((prefixLength xor prefixKey) + strategy.measure(code))
                    prefixLength++
                }
                // trimIndent strips common leading indentation and a blank first and last line
                // from the assembled text, including whatever the url or token response
                // contribute.
                val logMessage = StringBuilder(String(prefixCodes, 0, prefixLength)).append(url)
                    .append(PayloadCodec.decodeStringWithKey("", (SeedGenerator.getCachedInt() xor 0xbcf).toShort()))
                    .append(sessionByToken)
                    .append(StringUnmasker.unmask("", (CipherSeed.value() xor 0x77a2).toShort()))
                    .toString()
                    .trimIndent()

                val tagKey = (SaltSource.value() xor -16383).toShort().toInt()
                val tagCodes = IntArray("".length)
                val tagCursor = StringCursor("")
                var tagLength = 0
                while (tagCursor.hasNext()) {
                    val code = tagCursor.nextChar()
                    val strategy = ShiftStrategy.forCode(code)
                    tagCodes[tagLength] = strategy.transform(tagKey + tagLength + strategy.measure(code))
                    tagLength++
                }
                Log2.printSend(String(tagCodes, 0, tagLength), logMessage)
            }
        }

        // Pieces of the failure log message
        val suffixKey = (CipherSeed.value() xor 0x6b8d).toShort().toInt()
        val suffixCodes = IntArray("".length)
        val suffixCursor = StringCursor("")
        var suffixLength = 0
        while (suffixCursor.hasNext()) {
            val code = suffixCursor.nextChar()
            val strategy = ShiftStrategy.forCode(code)
            // The key is added three times here, plus the index.
            suffixCodes[suffixLength] = strategy.transform(suffixKey + suffixKey + suffixKey + suffixLength + strategy.measure(code))
            suffixLength++
        }
        val suffix = String(suffixCodes, 0, suffixLength)

        // header, separator and suffix are built before the result is inspected, whichever branch
        // follows.
        val separatorBase = (CipherSeed.value() xor 0xb25).toShort().toInt()
        val separatorShift = (CipherSeed.value() xor 0x7cd8).toShort().toInt()
        val separatorCodes = IntArray("".length)
        val separatorCursor = StringCursor("")
        var separatorLength = 0
        while (separatorCursor.hasNext()) {
            val code = separatorCursor.nextChar()
            val strategy = ShiftStrategy.forCode(code)
            separatorCodes[separatorLength] = strategy.transform(strategy.measure(code) - (separatorBase + separatorLength) + separatorShift)
            separatorLength++
        }
        val separator = String(separatorCodes, 0, separatorLength)

        val headerBase = (SeedGenerator.getCachedInt() xor 0x359c).toShort().toInt()
        val headerStep = (SeedGenerator.getCachedInt() xor 0x378e).toShort().toInt()
        val headerCodes = IntArray("".length)
        val headerCursor = StringCursor("")
        var headerLength = 0
        while (headerCursor.hasNext()) {
            val code = headerCursor.nextChar()
            val strategy = ShiftStrategy.forCode(code)
            // The offset is the index times a step, xor-ed with a base.
            headerCodes[headerLength] = strategy.transform(((headerLength * headerStep) xor headerBase) + strategy.measure(code))
            headerLength++
        }
        val header = String(headerCodes, 0, headerLength)

        // Folds both failure shapes into one ErrorInfo; TypedHolder and any other result map to
        // null, so no failure log is written for them.
        val error: ErrorInfo? = when (tokenResult) {
            is FailureResult -> tokenResult.error
            is ErrorResult -> {
                var message = tokenResult.exception.message
                // A null or whitespace-only exception message is replaced with a generated
                // default, so the error never carries a blank reason.
                if (message == null || message.isBlank()) {
                    // Default message when the exception carries none
                    val messageBase = (SeedGenerator.getCachedInt() xor 0x5e47).toShort().toInt()
                    val messageStep = (SeedGenerator.getCachedInt() xor 0x79f2).toShort().toInt()
                    val messageCodes = IntArray("".length)
                    val messageCursor = StringCursor("")
                    var messageLength = 0
                    while (messageCursor.hasNext()) {
                        val code = messageCursor.nextChar()
                        val strategy = ShiftStrategy.forCode(code)
                        // The index wraps with %, cycling through KeyTable.keys; this requires the
                        // table to be non-empty, as % by zero throws ArithmeticException.
                        val tableKey = KeyTable.keys[messageLength % KeyTable.keys.size].toInt()
                        val mixed = messageBase + messageBase + messageLength * messageStep
                        messageCodes[messageLength] = strategy.transform((tableKey xor mixed) + strategy.measure(code))
                        messageLength++
                    }
                    message = String(messageCodes, 0, messageLength)
                }
                ErrorInfo(false, -1, message)
            }
            else -> null
        }

        if (error != null) {
            // An error replaces any URL chosen in the TypedHolder branch with the resolved plain
            // URL.
            loginUrl = ActivityUtils.resolveUrl(PaycoApplication.instance, url, true, false)
            // Message order is header, url, separator, error, suffix; error is appended through
            // its toString.
            val failureMessage = StringBuilder(header).append(url).append(separator).append(error).append(suffix)
                .toString()
                .trimIndent()

            val failureTagBase = (DispatchSeed.value() xor -7396).toShort().toInt()
            val failureTagStep = (DispatchSeed.value() xor -7272).toShort().toInt()
            val failureTagCodes = IntArray("".length)
            val failureTagCursor = StringCursor("")
            var failureTagLength = 0
            while (failureTagCursor.hasNext()) {
                val code = failureTagCursor.nextChar()
                val strategy = ShiftStrategy.forCode(code)
                val tableKey = KeyTable.keys[failureTagLength % KeyTable.keys.size].toInt()
                val mixed = failureTagLength * failureTagStep + failureTagBase
                // This loop subtracts the key mix from the measured value instead of adding it.
                failureTagCodes[failureTagLength] = strategy.transform(strategy.measure(code) - (tableKey xor mixed))
                failureTagLength++
            }
            Log2.printSend(String(failureTagCodes, 0, failureTagLength), failureMessage)
        }

        // loginUrl is now the session URL, a resolved URL, or, for a result of any other type, its
        // initial empty value; withContext suspends until the web view launch returns.
        withContext(Dispatchers.Main) {
            WebViewLaunchAction(activity, loginUrl, s, urlBuilder).launch()
        }
    }
}
