/*
 * Requests a bridge-login session from a token and turns the outcome into a URL that is launched
 * on the main dispatcher. run joins calledUri and oldSessionKey into a key and asks AsyncRunner to
 * issue a session. If the response carries session info, the URL comes from
 * AsyncRunner.launchSession; otherwise it comes from ActivityStateChecker.buildLoginUrl. A missing
 * session and an error or failure result are also reported through Log2.e.printSend, with tag and
 * message text built at runtime from keyed literals. run ends by handing the chosen text to
 * BridgeUrlLaunchCoroutine on Dispatchers.Main.
 */
package app.ui

import android.app.Activity
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.util.loginbridgesession.IssueBridgeLoginSessionByToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 브릿지로그인 세션을 발급받고, 그 결과 URL을 메인 스레드로 넘기는 작업
 */
class BridgeLoginTask(
    private val calledUri: String,
    private val oldSessionKey: String,
    private val activity: Activity
) {
    suspend fun run() {
        val asyncRunner = AsyncRunner()
        // The key is a plain concatenation with no separator, e.g. "a" and "b" give "ab". The same
        // key feeds the issue call, both URL builders and every log message.
        val sessionKey = calledUri + oldSessionKey
        val bCardSaveProc = false
        val bShowAuth = false
        // Only the branches below assign this, so a result that is neither ApiSuccess, ApiError2
        // nor FailureResult reaches the launch step with the empty initial value.
        var text = ""
        val result = asyncRunner.issueSessionFromToken(sessionKey, false)
        if (result is ApiSuccess) {
            // This step requires that a success always wraps an IssueBridgeLoginSessionByToken,
            // because the cast is unchecked.
            val response = result.value as IssueBridgeLoginSessionByToken
            val sessionInfo = response.issueBridgeLoginSession
            if (sessionInfo != null) {
                text = AsyncRunner.launchSession(sessionKey, sessionInfo, bShowAuth, bCardSaveProc)
            } else {
                // When there is no session info, the flow falls back to the login URL built with
                // true as the third argument, the same URL used for error results below.
                text = ActivityStateChecker.buildLoginUrl(
                    PaycoApplication.instance,
                    sessionKey,
                    true,
                    bShowAuth
                )
                val logBuilder = StringBuilder(
                    StringDecoderB.decode("", (StringKeyQ.current() xor 0x899c).toShort())
                ).append(sessionKey).append(
                    StringDecoderN.decode(
                        "",
                        (StringKeyT.current() xor 0x8215).toShort(),
                        (StringKeyT.current() xor 0xf0ff).toShort()
                    )
                ).append(response)
                // 난독화된 문자열 복원
                val suffixKey = (StringKeyW.current() xor 0x1d60).toShort()
                val suffixStep = (StringKeyW.current() xor 0x53f0).toShort()
                val suffixCodes = IntArray("".length)
                val suffixReader = CodePointReader("")
                var suffixLength = 0
                while (suffixReader.hasNext()) {
                    val code = suffixReader.next()
                    val codec = CharCodec.forCode(code)
                    suffixCodes[suffixLength] =
                        codec.fromInt(((suffixLength * suffixStep) xor suffixKey.toInt()) + codec.toInt(code))
                    suffixLength++
                }
                // trimIndent runs on the whole assembled text, so common leading whitespace is
                // also removed from the session key and response parts.
                val logMessage = logBuilder.append(String(suffixCodes, 0, suffixLength)).toString().trimIndent()
                // 난독화된 문자열 복원
                val tagKey = (StringKeyH.current() xor 0x6437).toShort()
                val tagStep = (StringKeyH.current() xor 0x1c90).toShort()
                val tagCodes = IntArray("".length)
                val tagReader = CodePointReader("")
                var tagLength = 0
                while (tagReader.hasNext()) {
                    val code = tagReader.next()
                    val codec = CharCodec.forCode(code)
                    // The mask grows by tagStep per index and is XORed with the cycling KeyTable
                    // entry before being subtracted; e.g. index 1 subtracts KeyTable.keys[1 %
                    // size] XOR (tagStep + tagKey).
                    val mask = tagLength * tagStep + tagKey
                    tagCodes[tagLength] = codec.fromInt(
                        codec.toInt(code) - (KeyTable.keys[tagLength % KeyTable.keys.size].toInt() xor mask)
                    )
                    tagLength++
                }
                Log2.e.printSend(String(tagCodes, 0, tagLength), logMessage)
            }
        }
        // The error prefix, separator and suffix are built before the result type is checked, so
        // they are computed on every call, including successes.
        val errorSuffix = StringDecoderB.decodeKeyed(
            "",
            (StringKeyQ.current() xor 0xddc8).toShort(),
            (StringKeyQ.current() xor 0xb002).toShort()
        )
        // 난독화된 문자열 복원
        val separatorKey = (StringKeyX.current() xor 0x9f58).toShort()
        val separatorCodes = IntArray("".length)
        val separatorReader = CodePointReader("")
        var separatorLength = 0
        while (separatorReader.hasNext()) {
            val code = separatorReader.next()
            val codec = CharCodec.forCode(code)
            separatorCodes[separatorLength] =
                codec.fromInt(codec.toInt(code) - (separatorKey.toInt() xor separatorLength))
            separatorLength++
        }
        val errorSeparator = String(separatorCodes, 0, separatorLength)
        // 난독화된 문자열 복원
        val prefixKey = (StringKeyV.current() xor 0x869c).toShort()
        val prefixAdd = (StringKeyV.current() xor 0xd015).toShort()
        val prefixCodes = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val code = prefixReader.next()
            val codec = CharCodec.forCode(code)
            // Adds prefixKey, prefixAdd and the index to each code point, so consecutive positions
            // are shifted by one more each.
            prefixCodes[prefixLength] = codec.fromInt(prefixKey + prefixLength + codec.toInt(code) + prefixAdd)
            prefixLength++
        }
        val errorPrefix = String(prefixCodes, 0, prefixLength)
        // ApiError2 passes its error through unchanged. FailureResult is wrapped as
        // ApiErrorResponse(false, -1, message), using a built default when the throwable's message
        // is null or blank. Every other result gives null.
        val errorBody = when (result) {
            is ApiError2 -> result.error
            is FailureResult -> {
                val rawMessage = result.throwable.message
                val message = if (rawMessage.isNullOrBlank()) {
                    StringDecoderJ.decode(
                        "",
                        (StringKeyV.current() xor 0xefec).toShort(),
                        (StringKeyV.current() xor 0x82a4).toShort()
                    )
                } else {
                    rawMessage
                }
                ApiErrorResponse(false, -1, message)
            }
            else -> null
        }
        // Both error kinds overwrite text with the fallback login URL, then log the prefix, key,
        // separator, error body and suffix.
        if (result is ApiError2 || result is FailureResult) {
            text = ActivityStateChecker.buildLoginUrl(
                PaycoApplication.instance,
                sessionKey,
                true,
                bShowAuth
            )
            val errorMessage = StringBuilder(errorPrefix).append(sessionKey).append(errorSeparator)
                .append(errorBody).append(errorSuffix).toString().trimIndent()
            // 난독화된 문자열 복원
            val errorTagKey = (StringKeyW.current() xor 0x4aa8).toShort()
            val errorTagCodes = IntArray("".length)
            val errorTagReader = CodePointReader("")
            var errorTagLength = 0
            while (errorTagReader.hasNext()) {
                val code = errorTagReader.next()
                val codec = CharCodec.forCode(code)
                errorTagCodes[errorTagLength] = codec.fromInt(
                    codec.toInt(code) -
                        (KeyTable.keys[errorTagLength % KeyTable.keys.size].toInt() xor (errorTagKey + errorTagLength))
                )
                errorTagLength++
            }
            Log2.e.printSend(String(errorTagCodes, 0, errorTagLength), errorMessage)
        }
        // Runs the launch block on Dispatchers.Main with the activity and the chosen text, and
        // suspends run until it returns.
        withContext(Dispatchers.Main, BridgeUrlLaunchCoroutine(activity, text, null))
    }
}
