/*
 * Opens the call-center FAQ page in the in-app web view, first trying to attach a bridge login
 * session to the URL. launch reads the base URL from resources and awaits
 * AsyncRunner.issueSessionFromToken. It then picks the final URL by result type: a session-built
 * URL on success, or the base URL passed through appendSessionParams, with the problem logged,
 * otherwise. That URL and a back-navigation flag go into an Intent for PaycoWebViewActivityV2,
 * which is handed to StartCustomerSupportCoroutine on the main dispatcher. Both private loggers
 * build a message around the URL and the token or error and send it through Log2.e.printSend.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Intent
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.gnb.SubGnbType
import com.milevo.payapp.menu.support.home.CustomerSupportHomeActivity
import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.util.loginbridgesession.IssueBridgeLoginSessionByToken
import com.milevo.payapp.webview.v2.PaycoWebViewActivityV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CallCenterFaqLauncher2(
    private val activity: CustomerSupportHomeActivity,
) {

    /**
     * Must be called from a coroutine: it suspends while the session is issued and again while the
     * main-thread step runs.
     */
    suspend fun launch() {
        val baseUrl = activity.getString(R.string.callcenter_faq_url)
        val sessionResult = AsyncRunner().issueSessionFromToken(baseUrl, isRedirectUrl = false)
        // A result of any type other than the three handled ones yields an empty URL and logs
        // nothing.
        val sessionUrl = when (sessionResult) {
            is TypedHolder -> {
                // The cast assumes a TypedHolder always carries an IssueBridgeLoginSessionByToken;
                // any other value throws ClassCastException here.
                val token = sessionResult.value as IssueBridgeLoginSessionByToken
                // A null session falls through the elvis to the unsessioned URL, and the missing
                // session is logged only after that fallback URL is built.
                token.issueBridgeLoginSession?.let {
                    AsyncRunner.buildSessionUrl(baseUrl, it, isRedirectUrl = false, validate = false)
                } ?: appendSessionParams(PaycoApplication.instance, baseUrl, true, false).also {
                    logMissingSession(baseUrl, token)
                }
            }
            is SourceWrapper -> {
                val error = sessionResult.error
                // Same fallback URL as the missing-session case, so every failure path opens the
                // page without a session.
                appendSessionParams(PaycoApplication.instance, baseUrl, true, false).also {
                    logFailure(baseUrl, error)
                }
            }
            is ExceptionWrapper -> {
                var message = sessionResult.throwable.message
                // A null or blank throwable message is replaced so the ApiError below always
                // carries some text.
                if (message.isNullOrBlank()) {
                    // Runtime-decoded fallback message
                    val fallbackKey = (MaskSeed.getCachedInt() xor 0x76c0).toShort()
                    val fallbackCodes = IntArray("".length)
                    val fallbackReader = CodePointReader("")
                    var fallbackLength = 0
                    while (fallbackReader.hasNext()) {
                        val codePoint = fallbackReader.next()
                        val mapper = GlyphMapper.of(codePoint)
                        // Each code point's offset is shifted down by the key plus its index, so
                        // the shift grows by one per character; at index 2 it is fallbackKey + 2.
                        fallbackCodes[fallbackLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (fallbackKey + fallbackLength))
                        fallbackLength++
                    }
                    message = String(fallbackCodes, 0, fallbackLength)
                }
                // Wraps the throwable's message in an ApiError so this path can share logFailure
                // with the SourceWrapper branch.
                val error = ApiError(false, -1, message)
                appendSessionParams(PaycoApplication.instance, baseUrl, true, false).also {
                    logFailure(baseUrl, error)
                }
            }
            else -> ""
        }
        val webIntent = Intent(activity, PaycoWebViewActivityV2::class.java)
        // The first extra passes SubGnbType.WEBVIEW_CAN_GO_BACK under a key produced by
        // ShortDecoder.
        webIntent.putExtra(ShortDecoder.decode("", (CipherSeed.getCachedInt() xor 0x69fe).toShort()), SubGnbType.WEBVIEW_CAN_GO_BACK)
        // Runtime-decoded extra key for the session URL
        val extraKeySeed = (SeedGenerator.getCachedInt() xor 0x189).toShort()
        val extraKeyCodes = IntArray("".length)
        val extraKeyReader = CodePointReader("")
        var extraKeyLength = 0
        while (extraKeyReader.hasNext()) {
            val codePoint = extraKeyReader.next()
            val mapper = GlyphMapper.of(codePoint)
            // The offset here is raised by twice the seed plus the index; at index 1 the shift is
            // 2 × extraKeySeed + 1.
            extraKeyCodes[extraKeyLength] = mapper.fromOffset(extraKeySeed + extraKeySeed + extraKeyLength + mapper.toOffset(codePoint))
            extraKeyLength++
        }
        // Holds whichever URL the branch above chose, including the empty string from the else
        // case.
        webIntent.putExtra(String(extraKeyCodes, 0, extraKeyLength), sessionUrl)
        // withContext suspends launch until the block finishes on the main dispatcher, so any UI
        // work it does runs on the main thread.
        withContext(Dispatchers.Main, StartCustomerSupportCoroutine(activity, webIntent))
    }

    /**
     * The message is prefix, URL, middle, token and suffix joined in that order; the token appears
     * through its toString.
     */
    private fun logMissingSession(baseUrl: String, token: IssueBridgeLoginSessionByToken) {
        val prefix = TextDecoder.decode("", (MaskSeed.getCachedInt() xor 0x7272).toShort(), (MaskSeed.getCachedInt() xor 0x6f4f).toShort())
        val middleKey = (MaskSeed.getCachedInt() xor 0x5d56).toShort()
        val middleStep = (MaskSeed.getCachedInt() xor 0x70d7).toShort()
        val middleCodes = IntArray("".length)
        val middleReader = CodePointReader("")
        var middleLength = 0
        while (middleReader.hasNext()) {
            val codePoint = middleReader.next()
            val mapper = GlyphMapper.of(codePoint)
            // The added shift is middleKey XOR (index × middleStep): index 0 adds just middleKey,
            // index 3 adds middleKey XOR 3 × middleStep.
            middleCodes[middleLength] = mapper.fromOffset((middleKey.toInt() xor (middleLength * middleStep)) + mapper.toOffset(codePoint))
            middleLength++
        }
        val middle = String(middleCodes, 0, middleLength)
        val suffix = TextDecoder.decodeVariant("", (SeedGenerator.getCachedInt() xor 0x6ddd).toShort(), (SeedGenerator.getCachedInt() xor 0x6005).toShort())
        // trimIndent removes common leading indentation and a blank first or last line from the
        // joined text.
        val message = "$prefix$baseUrl$middle$token$suffix".trimIndent()
        Log2.e.printSend(
            KeyedDecoder.decode("", (MaskSeed.getCachedInt() xor 0x698).toShort(), (MaskSeed.getCachedInt() xor 0x1233).toShort()),
            message,
        )
    }

    /**
     * Builds the trailer, separator and header text with three different shift rules, then joins
     * header, URL, separator, error and trailer.
     */
    private fun logFailure(baseUrl: String, error: ApiError) {
        val trailerKey = (OffsetSeed.getCachedInt() xor -0x48a5).toShort()
        val trailerCodes = IntArray("".length)
        val trailerReader = CodePointReader("")
        var trailerLength = 0
        while (trailerReader.hasNext()) {
            val codePoint = trailerReader.next()
            val mapper = GlyphMapper.of(codePoint)
            // Shifts each offset down by trailerKey XOR index, so index 0 subtracts the bare key.
            trailerCodes[trailerLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (trailerKey.toInt() xor trailerLength))
            trailerLength++
        }
        val trailer = String(trailerCodes, 0, trailerLength)

        val separatorBase = (CipherSeed.getCachedInt() xor 0x4b3d).toShort()
        val separatorAdd = (CipherSeed.getCachedInt() xor 0x6ed3).toShort()
        val separatorCodes = IntArray("".length)
        val separatorReader = CodePointReader("")
        var separatorLength = 0
        while (separatorReader.hasNext()) {
            val codePoint = separatorReader.next()
            val mapper = GlyphMapper.of(codePoint)
            // Adds both seeds plus the index; at index 4 the shift is separatorBase + separatorAdd
            // + 4.
            separatorCodes[separatorLength] = mapper.fromOffset(separatorBase + separatorLength + mapper.toOffset(codePoint) + separatorAdd)
            separatorLength++
        }
        val separator = String(separatorCodes, 0, separatorLength)

        val headerKey = (SwitchSeed.getCachedInt() xor -0x773d).toShort()
        val headerCodes = IntArray("".length)
        val headerReader = CodePointReader("")
        var headerLength = 0
        while (headerReader.hasNext()) {
            val codePoint = headerReader.next()
            val mapper = GlyphMapper.of(codePoint)
            // The subtracted value cycles through KeyTable.keys by index modulo its size, XORed
            // with headerKey + index; with four keys, index 5 uses keys[1].
            headerCodes[headerLength] = mapper.fromOffset(
                mapper.toOffset(codePoint) - (KeyTable.keys[headerLength % KeyTable.keys.size] xor (headerKey + headerLength))
            )
            headerLength++
        }
        val header = String(headerCodes, 0, headerLength)

        // The error appears through its toString, between the separator and the trailer.
        val message = "$header$baseUrl$separator$error$trailer".trimIndent()
        Log2.e.printSend(
            StringDecoder2.decodeWithOffsetKey("", (SaltSeed.getCachedInt() xor 0x42bc).toShort(), (SaltSeed.getCachedInt() xor 0x7d53).toShort()),
            message,
        )
    }
}
